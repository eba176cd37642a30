package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.CareModel;
import com.fensafen.ier.app.mvp.model.CareModel_Factory;
import com.fensafen.ier.app.mvp.model.CareModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.fensafen.ier.app.mvp.presenter.CarePresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.CarePresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.fragment.CareFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Each call to a get method builds fresh instances; nothing here is cached, so every inject gets
 * its own presenter and model.
 */
public final class DaggerCareComponent implements CareComponent {
    private AppComponent appComponent;
    private CareContract.View view;
    /**
     * The builder has already checked both fields non-null, so later calls can use them without
     * further checks.
     */
    private DaggerCareComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * Callers must call view and appComponent before build, in any order.
     */
    public static CareComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CareFragment carefragment) {
        injectCareFragment(carefragment);
    }

    /**
     * The repository manager comes from AppComponent; a null from it throws instead of reaching
     * the model.
     */
    private CareModel getCareModel() {
        return injectCareModel(
                CareModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * The model is created first because the presenter's constructor takes it along with the bound
     * view.
     */
    private CarePresenter getCarePresenter() {
        return injectCarePresenter(
                CarePresenter_Factory.newInstance(
                        getCareModel(), view));
    }

    /**
     * Field injection runs after construction, so these fields are still null inside the model's
     * constructor.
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
     * Presenter fields are set after its constructor returns; code in the constructor cannot use
     * them.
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
     * Only the presenter field is injected; it is a new presenter on each call.
     */
    private CareFragment injectCareFragment(CareFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCarePresenter());
        return instance;
    }

    private static final class Builder implements CareComponent.Builder {
        private AppComponent appComponent;
        private CareContract.View view;

        @Override
        public Builder view(CareContract.View view) {
            // Passing null fails here at once rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Passing null fails here at once rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CareComponent build() {
            // Throws IllegalStateException naming the type if either setter was never called.
            Preconditions.checkBuilderRequirement(view, CareContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCareComponent(this);
        }
    }
}
