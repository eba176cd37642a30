package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
import com.fensafen.ier.app.mvp.model.PersonalDataModel;
import com.fensafen.ier.app.mvp.model.PersonalDataModel_Factory;
import com.fensafen.ier.app.mvp.model.PersonalDataModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.PersonalDataPresenter;
import com.fensafen.ier.app.mvp.presenter.PersonalDataPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.PersonalDataPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.PersonalDataActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds the dependencies for PersonalDataActivity. Every inject call creates a new presenter and
 * model; nothing is cached.
 */
public final class DaggerPersonalDataComponent implements PersonalDataComponent {
    private AppComponent appComponent;
    private PersonalDataContract.View view;

    private DaggerPersonalDataComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static PersonalDataComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PersonalDataActivity activity) {
        injectPersonalDataActivity(activity);
    }

    private PersonalDataModel getPersonalDataModel() {
        // The model gets its Gson and Application fields before it is passed to the presenter.
        return injectPersonalDataModel(
                PersonalDataModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private PersonalDataPresenter getPersonalDataPresenter() {
        return injectPersonalDataPresenter(
                PersonalDataPresenter_Factory.newInstance(
                        getPersonalDataModel(), view));
    }

    /**
     * A null from any AppComponent getter throws NullPointerException with the given message.
     */
    private PersonalDataModel injectPersonalDataModel(PersonalDataModel instance) {
        PersonalDataModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        PersonalDataModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * These fields are set after the constructor runs, so the constructor cannot use them.
     */
    private PersonalDataPresenter injectPersonalDataPresenter(PersonalDataPresenter instance) {
        PersonalDataPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PersonalDataPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PersonalDataPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PersonalDataPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getPersonalDataPresenter());
        return instance;
    }

    /**
     * Setters throw NullPointerException on null right away.
     */
    private static final class Builder implements PersonalDataComponent.Builder {
        private AppComponent appComponent;
        private PersonalDataContract.View view;

        @Override
        public Builder view(PersonalDataContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PersonalDataComponent build() {
            // Both inputs are required. build() throws IllegalStateException if either was never
            // set.
            Preconditions.checkBuilderRequirement(view, PersonalDataContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPersonalDataComponent(this);
        }
    }
}
