package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.PayContract;
import com.fensafen.ier.app.mvp.model.LoginModel;
import com.fensafen.ier.app.mvp.model.LoginModel_Factory;
import com.fensafen.ier.app.mvp.model.LoginModel_MembersInjector;
import com.fensafen.ier.app.mvp.model.PayModel;
import com.fensafen.ier.app.mvp.model.PayModel_Factory;
import com.fensafen.ier.app.mvp.model.PayModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.PayPresenter;
import com.fensafen.ier.app.mvp.presenter.PayPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.PayPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds the dependencies for PayActivity: its own PayPresenter and a LoginPresenter, each with a
 * new model. Nothing is cached, so every inject call creates fresh instances.
 */
public final class DaggerPayComponent implements PayComponent {
    private AppComponent appComponent;
    private PayContract.View view;
    private LoginContract.View loginView;

    /**
     * Copies the builder values once. build() has already rejected any unset value.
     */
    private DaggerPayComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.loginView = builder.loginView;
    }

    public static PayComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PayActivity activity) {
        injectPayActivity(activity);
    }

    private PayModel getPayModel() {
        // The model is created with the repository manager and gets its Gson and Application
        // fields before the presenter sees it.
        return injectPayModel(
                PayModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * The presenter is bound to the PayContract.View given to the builder. The login presenter
     * below uses the separate loginView.
     */
    private PayPresenter getPayPresenter() {
        return injectPayPresenter(
                PayPresenter_Factory.newInstance(
                        getPayModel(), view));
    }

    /**
     * A null from AppComponent throws NullPointerException with the given message instead of
     * leaving a field unset.
     */
    private PayModel injectPayModel(PayModel instance) {
        PayModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        PayModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * These fields are set only after the constructor returns, so the constructor cannot use them.
     */
    private PayPresenter injectPayPresenter(PayPresenter instance) {
        PayPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PayPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PayPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PayPresenter_MembersInjector.injectMAppManager(instance,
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
     * The pay presenter goes into the base presenter field first, then the login presenter. The
     * two hold different model instances.
     */
    private PayActivity injectPayActivity(PayActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
        PayActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null when it is called.
     */
    private static final class Builder implements PayComponent.Builder {
        private AppComponent appComponent;
        private PayContract.View view;
        private LoginContract.View loginView;

        @Override
        public Builder view(PayContract.View view) {
            this.view = Preconditions.checkNotNull(view);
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
        public PayComponent build() {
            // All three inputs are required. build() throws IllegalStateException for the first
            // missing one, in this order.
            Preconditions.checkBuilderRequirement(view, PayContract.View.class);
            Preconditions.checkBuilderRequirement(loginView, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPayComponent(this);
        }
    }
}
