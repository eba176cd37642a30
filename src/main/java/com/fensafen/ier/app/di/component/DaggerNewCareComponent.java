package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.CareModel;
import com.fensafen.ier.app.mvp.model.CareModel_Factory;
import com.fensafen.ier.app.mvp.model.CareModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.fensafen.ier.app.mvp.presenter.CarePresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.CarePresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.fragment.NewCareFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Same graph as DaggerCareComponent but targets NewCareFragment; each get call makes new model and
 * presenter objects, with no caching.
 */
public final class DaggerNewCareComponent implements NewCareComponent {
    private AppComponent appComponent;
    private CareContract.View view;
    /**
     * Both fields were checked non-null by build(), so no further checks are needed.
     */
    private DaggerNewCareComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * view and appComponent must both be set before build.
     */
    public static NewCareComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewCareFragment newcarefragment) {
        injectNewCareFragment(newcarefragment);
    }

    /**
     * A null repository manager from AppComponent throws here rather than reaching the model.
     */
    private CareModel getCareModel() {
        return injectCareModel(
                CareModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * The model is built first since the presenter constructor needs it together with the view.
     */
    private CarePresenter getCarePresenter() {
        return injectCarePresenter(
                CarePresenter_Factory.newInstance(
                        getCareModel(), view));
    }

    /**
     * Fields are set after construction, so they are null while the model's constructor runs.
     */
    private CareModel injectCareModel(CareModel instance) {
        CareModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        CareModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * These fields are injected after the constructor, so the constructor must not rely on them.
     */
    private CarePresenter injectCarePresenter(CarePresenter instance) {
        CarePresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        CarePresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        CarePresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        CarePresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Puts a freshly built presenter into the fragment's presenter field on each call.
     */
    private NewCareFragment injectNewCareFragment(NewCareFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCarePresenter());
        return instance;
    }

    private static final class Builder implements NewCareComponent.Builder {
        private AppComponent appComponent;
        private CareContract.View view;

        @Override
        public Builder view(CareContract.View view) {
            // Null is rejected immediately.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected immediately.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NewCareComponent build() {
            // Throws IllegalStateException if a setter was skipped.
            Preconditions.checkBuilderRequirement(view, CareContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNewCareComponent(this);
        }
    }
}
