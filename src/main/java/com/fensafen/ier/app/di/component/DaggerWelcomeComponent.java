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
import com.fensafen.ier.app.mvp.ui.activity.WelcomeActivity;
import com.fensafen.ier.app.mvp.ui.activity.WelcomeActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Component for the welcome screen, which carries three presenters. The common presenter goes into
 * the base activity slot; the login and main presenters go into their own fields.
 */
public final class DaggerWelcomeComponent implements WelcomeComponent {
    private AppComponent appComponent;
    /**
     * The CommonContract view. loginView and mainView feed the other two presenters, and all three
     * must be set on the builder.
     */
    private CommonContract.View view;
    private LoginContract.View loginView;
    private MainContract.View mainView;

    private DaggerWelcomeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.loginView = builder.loginView;
        this.mainView = builder.mainView;
    }

    public static WelcomeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WelcomeActivity activity) {
        injectWelcomeActivity(activity);
    }

    /**
     * Unlike the login and main models, CommonModel gets no field injection; it receives only the
     * repository manager through its constructor.
     */
    private CommonModel getCommonModel() {
        return CommonModel_Factory.newInstance(
                Preconditions.checkNotNull(
                        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each getter builds a new model and presenter, so the three presenters share nothing but the
     * objects appComponent returns.
     */
    private CommonPresenter getCommonPresenter() {
        return injectCommonPresenter(
                CommonPresenter_Factory.newInstance(
                        getCommonModel(), view));
    }

    /**
     * Every appComponent value is null-checked as it is injected; a null aborts injection with
     * NullPointerException, and later fields stay unset.
     */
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

    /**
     * Same pattern as the settings model: construct with the repository manager, then inject Gson
     * and Application as fields.
     */
    private LoginModel getLoginModel() {
        return injectLoginModel(
                LoginModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Uses loginView, not view; swapping them would hand the presenter a view of the wrong
     * contract type and fail to compile.
     */
    private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(
                LoginPresenter_Factory.newInstance(
                        getLoginModel(), loginView));
    }

    /**
     * Fields are set after construction, so LoginModel's constructor cannot use Gson or
     * Application.
     */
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

    private MainModel getMainModel() {
        return injectMainModel(
                MainModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Uses mainView; each presenter is tied to its own view interface.
     */
    private MainPresenter getMainPresenter() {
        return injectMainPresenter(
                MainPresenter_Factory.newInstance(
                        getMainModel(), mainView));
    }

    private MainModel injectMainModel(MainModel instance) {
        MainModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        MainModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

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
     * The base presenter slot takes the common presenter; the login and main presenters are
     * assigned after it. Each inject call rebuilds all three presenters and their models.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getCommonPresenter());
        WelcomeActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
        WelcomeActivity_MembersInjector.injectMMainPresenter(instance, getMainPresenter());
        return instance;
    }

    /**
     * Setters reject null with NullPointerException, so an unset field means the setter was never
     * called.
     */
    private static final class Builder implements WelcomeComponent.Builder {
        private AppComponent appComponent;
        private CommonContract.View view;
        private LoginContract.View loginView;
        private MainContract.View mainView;

        @Override
        public Builder view(CommonContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder loginView(LoginContract.View loginView) {
            this.loginView = Preconditions.checkNotNull(loginView);
            return this;
        }

        @Override
        public Builder mainView(MainContract.View mainView) {
            this.mainView = Preconditions.checkNotNull(mainView);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WelcomeComponent build() {
            // build() throws IllegalStateException naming the first missing type, checked in this
            // order: view, loginView, mainView, appComponent.
            Preconditions.checkBuilderRequirement(view, CommonContract.View.class);
            Preconditions.checkBuilderRequirement(loginView, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(mainView, MainContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWelcomeComponent(this);
        }
    }
}
