package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.mvp.contract.InfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<InfoContract.Model> modelProvider;

  private final Provider<InfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InfoPresenter_Factory(Provider<InfoContract.Model> modelProvider,
      Provider<InfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter is built on every call, with all providers queried again. Since the fields are
   * set afterwards, the constructor cannot read them.
   */
  @Override
  public InfoPresenter get() {
    InfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InfoPresenter_Factory create(Provider<InfoContract.Model> modelProvider,
      Provider<InfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; the injected fields stay null until InfoPresenter_MembersInjector runs.
   */
  public static InfoPresenter newInstance(InfoContract.Model model, InfoContract.View rootView) {
    return new InfoPresenter(model, rootView);
  }
}
