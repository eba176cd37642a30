package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.LocationModel;
import com.fensafen.ier.app.mvp.model.LocationModel_Factory;
import com.fensafen.ier.app.mvp.model.LocationModel_MembersInjector;
import com.fensafen.ier.app.mvp.model.LoginModel;
import com.fensafen.ier.app.mvp.model.LoginModel_Factory;
import com.fensafen.ier.app.mvp.model.LoginModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.LocationPresenter;
import com.fensafen.ier.app.mvp.presenter.LocationPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.LocationPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.LocationActivity;
import com.fensafen.ier.app.mvp.ui.activity.LocationActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLocationComponent implements LocationComponent {
    private AppComponent appComponent;
    private LocationContract.View view;
    private LoginContract.View loginView;

    private DaggerLocationComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.loginView = builder.loginView;
    }

    public static LocationComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LocationActivity activity) {
        injectLocationActivity(activity);
    }

    private LocationModel getLocationModel() {
        return injectLocationModel(
                LocationModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private LocationPresenter getLocationPresenter() {
        return injectLocationPresenter(
                LocationPresenter_Factory.newInstance(
                        getLocationModel(), view));
    }

    private LocationModel injectLocationModel(LocationModel instance) {
        LocationModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LocationModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LocationPresenter injectLocationPresenter(LocationPresenter instance) {
        LocationPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LocationPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        LocationPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        LocationPresenter_MembersInjector.injectMAppManager(instance,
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

    private LocationActivity injectLocationActivity(LocationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getLocationPresenter());
        LocationActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
        return instance;
    }

    private static final class Builder implements LocationComponent.Builder {
        private AppComponent appComponent;
        private LocationContract.View view;
        private LoginContract.View loginView;

        @Override
        public Builder view(LocationContract.View view) {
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
        public LocationComponent build() {
            Preconditions.checkBuilderRequirement(view, LocationContract.View.class);
            Preconditions.checkBuilderRequirement(loginView, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLocationComponent(this);
        }
    }
}
