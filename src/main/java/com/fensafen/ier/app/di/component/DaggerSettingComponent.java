package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.model.SettingModel;
import com.fensafen.ier.app.mvp.model.SettingModel_Factory;
import com.fensafen.ier.app.mvp.model.SettingModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.SettingPresenter;
import com.fensafen.ier.app.mvp.presenter.SettingPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.SettingPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.SettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Component for the settings screen. Each inject call builds a new presenter and model; nothing is
 * cached between calls.
 */
public final class DaggerSettingComponent implements SettingComponent {
    private AppComponent appComponent;
    private SettingContract.View view;

    private DaggerSettingComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static SettingComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    /**
     * Builds a new SettingModel on every call. If repositoryManager() returns null, checkNotNull
     * throws NullPointerException with this message.
     */
    private SettingModel getSettingModel() {
        return injectSettingModel(
                SettingModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * The model is built first because the presenter's constructor takes it together with the view
     * passed to the builder.
     */
    private SettingPresenter getSettingPresenter() {
        return injectSettingPresenter(
                SettingPresenter_Factory.newInstance(
                        getSettingModel(), view));
    }

    /**
     * Field injection runs after the constructor, so the constructor cannot rely on the Gson or
     * Application fields.
     */
    private SettingModel injectSettingModel(SettingModel instance) {
        SettingModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        SettingModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
        SettingPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SettingPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SettingPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SettingPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the base activity's presenter field is filled; the activity gets no other injected
     * members here.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
        return instance;
    }

    /**
     * Each setter rejects null at once with NullPointerException, so a missing value is only
     * possible by never calling it.
     */
    private static final class Builder implements SettingComponent.Builder {
        private AppComponent appComponent;
        private SettingContract.View view;

        @Override
        public Builder view(SettingContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SettingComponent build() {
            // build() throws IllegalStateException for the first unset value, checked in this
            // order: view, then appComponent.
            Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingComponent(this);
        }
    }
}
