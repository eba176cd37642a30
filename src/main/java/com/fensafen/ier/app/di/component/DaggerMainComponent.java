package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.model.CommonModel;
import com.fensafen.ier.app.mvp.model.CommonModel_Factory;
import com.fensafen.ier.app.mvp.model.LoginModel;
import com.fensafen.ier.app.mvp.model.LoginModel_Factory;
import com.fensafen.ier.app.mvp.model.LoginModel_MembersInjector;
import com.fensafen.ier.app.mvp.model.MainModel;
import com.fensafen.ier.app.mvp.model.MainModel_Factory;
import com.fensafen.ier.app.mvp.model.MainModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.CommonPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.CommonPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.MainPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.MainActivity;
import com.fensafen.ier.app.mvp.ui.activity.MainActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds the dependencies for MainActivity. Nothing is cached, so every inject call creates new
 * models and presenters. Two activities, or two inject calls on one activity, never share a
 * presenter or a model.
 */
public final class DaggerMainComponent implements MainComponent {
    private AppComponent appComponent;
    private MainContract.View view;
    private CommonContract.View commonView;
    private LoginContract.View loginView;

    /**
     * Copies the builder's values once. build() has already checked that all four are non-null, so
     * the methods below use them without further checks.
     */
    private DaggerMainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.commonView = builder.commonView;
        this.loginView = builder.loginView;
    }

    public static MainComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    private MainModel getMainModel() {
        // The model is created with the repository manager and gets its fields before it is
        // returned, so the presenter never receives a model with unset Gson or Application fields.
        return injectMainModel(
                MainModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Each call makes a fresh MainModel. The presenter is built from that model and from the
     * MainContract.View given to the builder.
     */
    private MainPresenter getMainPresenter() {
        return injectMainPresenter(
                MainPresenter_Factory.newInstance(
                        getMainModel(), view));
    }

    /**
     * Each value is fetched from AppComponent on every call. A null from AppComponent throws
     * NullPointerException with the given message instead of leaving the field empty.
     */
    private MainModel injectMainModel(MainModel instance) {
        MainModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        MainModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * These four fields are set only after the presenter's constructor has run, so they cannot be
     * used inside that constructor.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MainPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Unlike the other models here, CommonModel receives only the repository manager. No Gson or
     * Application field is set on it.
     */
    private CommonModel getCommonModel() {
        return CommonModel_Factory.newInstance(
                Preconditions.checkNotNull(
                        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private CommonPresenter getCommonPresenter() {
        return injectCommonPresenter(
                CommonPresenter_Factory.newInstance(
                        getCommonModel(), commonView));
    }

    private CommonPresenter injectCommonPresenter(CommonPresenter instance) {
        CommonPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        CommonPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        CommonPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        CommonPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LoginModel getLoginModel() {
        return injectLoginModel(
                LoginModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(
                LoginPresenter_Factory.newInstance(
                        getLoginModel(), loginView));
    }

    private LoginModel injectLoginModel(LoginModel instance) {
        LoginModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LoginModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        LoginPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The base presenter is set first, then the common and login presenters. Each getter builds
     * its own model, so the activity ends up with three separate model instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
        MainActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
        MainActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
        return instance;
    }

    /**
     * Holds the inputs until build(). Each setter throws NullPointerException on null right away,
     * so a bad argument is reported where it is passed, not later.
     */
    private static final class Builder implements MainComponent.Builder {
        private AppComponent appComponent;
        private MainContract.View view;
        private CommonContract.View commonView;
        private LoginContract.View loginView;

        @Override
        public Builder view(MainContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder commonView(CommonContract.View commonView) {
            this.commonView = Preconditions.checkNotNull(commonView);
            return this;
        }

        @Override
        public Builder loginView(LoginContract.View loginView) {
            this.loginView = Preconditions.checkNotNull(loginView);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MainComponent build() {
            // Every input is required. A setter that was never called makes build() throw
            // IllegalStateException naming the missing type, checked in this order.
            Preconditions.checkBuilderRequirement(view, MainContract.View.class);
            Preconditions.checkBuilderRequirement(commonView, CommonContract.View.class);
            Preconditions.checkBuilderRequirement(loginView, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMainComponent(this);
        }
    }
}
