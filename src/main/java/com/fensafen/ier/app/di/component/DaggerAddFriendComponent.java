package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.AddFriendContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.AddFriendModel;
import com.fensafen.ier.app.mvp.model.AddFriendModel_Factory;
import com.fensafen.ier.app.mvp.model.AddFriendModel_MembersInjector;
import com.fensafen.ier.app.mvp.model.LoginModel;
import com.fensafen.ier.app.mvp.model.LoginModel_Factory;
import com.fensafen.ier.app.mvp.model.LoginModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.AddFriendPresenter;
import com.fensafen.ier.app.mvp.presenter.AddFriendPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.AddFriendPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.AddFriendActivity;
import com.fensafen.ier.app.mvp.ui.activity.AddFriendActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddFriendComponent implements AddFriendComponent {
    private AppComponent appComponent;
    private AddFriendContract.View view;
    private LoginContract.View loginView;

    private DaggerAddFriendComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.loginView = builder.loginView;
    }

    public static AddFriendComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddFriendActivity activity) {
        injectAddFriendActivity(activity);
    }

    private AddFriendModel getAddFriendModel() {
        return injectAddFriendModel(
                AddFriendModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private AddFriendPresenter getAddFriendPresenter() {
        return injectAddFriendPresenter(
                AddFriendPresenter_Factory.newInstance(
                        getAddFriendModel(), view));
    }

    private AddFriendModel injectAddFriendModel(AddFriendModel instance) {
        AddFriendModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        AddFriendModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AddFriendPresenter injectAddFriendPresenter(AddFriendPresenter instance) {
        AddFriendPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AddFriendPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AddFriendPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AddFriendPresenter_MembersInjector.injectMAppManager(instance,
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

    private AddFriendActivity injectAddFriendActivity(AddFriendActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getAddFriendPresenter());
        AddFriendActivity_MembersInjector.injectMLoginPresenter(instance, getLoginPresenter());
        return instance;
    }

    private static final class Builder implements AddFriendComponent.Builder {
        private AppComponent appComponent;
        private AddFriendContract.View view;
        private LoginContract.View loginView;

        @Override
        public Builder view(AddFriendContract.View view) {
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
        public AddFriendComponent build() {
            Preconditions.checkBuilderRequirement(view, AddFriendContract.View.class);
            Preconditions.checkBuilderRequirement(loginView, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddFriendComponent(this);
        }
    }
}
