package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.contract.InfoContract;
import com.fensafen.ier.app.mvp.model.CareModel;
import com.fensafen.ier.app.mvp.model.CareModel_Factory;
import com.fensafen.ier.app.mvp.model.CareModel_MembersInjector;
import com.fensafen.ier.app.mvp.model.InfoModel;
import com.fensafen.ier.app.mvp.model.InfoModel_Factory;
import com.fensafen.ier.app.mvp.model.InfoModel_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.fensafen.ier.app.mvp.presenter.CarePresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.CarePresenter_MembersInjector;
import com.fensafen.ier.app.mvp.presenter.InfoPresenter;
import com.fensafen.ier.app.mvp.presenter.InfoPresenter_Factory;
import com.fensafen.ier.app.mvp.presenter.InfoPresenter_MembersInjector;
import com.fensafen.ier.app.mvp.ui.activity.InfoActivity;
import com.fensafen.ier.app.mvp.ui.activity.InfoActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerInfoComponent implements InfoComponent {
    private AppComponent appComponent;
    private InfoContract.View view;
    private CareContract.View careView;

    private DaggerInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.careView = builder.careView;
    }

    public static InfoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InfoActivity activity) {
        injectInfoActivity(activity);
    }

    private InfoModel getInfoModel() {
        return injectInfoModel(
                InfoModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private InfoPresenter getInfoPresenter() {
        return injectInfoPresenter(
                InfoPresenter_Factory.newInstance(
                        getInfoModel(), view));
    }

    private InfoModel injectInfoModel(InfoModel instance) {
        InfoModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        InfoModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
        InfoPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        InfoPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        InfoPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        InfoPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CareModel getCareModel() {
        return injectCareModel(
                CareModel_Factory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    }

    private CarePresenter getCarePresenter() {
        return injectCarePresenter(
                CarePresenter_Factory.newInstance(
                        getCareModel(), careView));
    }

    private CareModel injectCareModel(CareModel instance) {
        CareModel_MembersInjector.injectMGson(instance,
                Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        CareModel_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CarePresenter injectCarePresenter(CarePresenter instance) {
        CarePresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        CarePresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(
                        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        CarePresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        CarePresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private InfoActivity injectInfoActivity(InfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getInfoPresenter());
        InfoActivity_MembersInjector.injectMCarePresenter(instance, getCarePresenter());
        return instance;
    }

    private static final class Builder implements InfoComponent.Builder {
        private AppComponent appComponent;
        private InfoContract.View view;
        private CareContract.View careView;

        @Override
        public Builder view(InfoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder careView(CareContract.View careView) {
            this.careView = Preconditions.checkNotNull(careView);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public InfoComponent build() {
            Preconditions.checkBuilderRequirement(view, InfoContract.View.class);
            Preconditions.checkBuilderRequirement(careView, CareContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInfoComponent(this);
        }
    }
}
