package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.LoginModel;
import com.fensafen.ier.app.mvp.model.LoginModel_Factory;
import com.fensafen.ier.app.mvp.model.LoginModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
    private AppComponent appComponent;
    private LoginContract.View view;

    private DaggerLoginComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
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
                        getLoginModel(), view));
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

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }

    private static final class Builder implements LoginComponent.Builder {
        private AppComponent appComponent;
        private LoginContract.View view;

        @Override
        public Builder view(LoginContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(this);
        }
    }
}
