package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.mvp.contract.CareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarePresenter_Factory implements Factory<CarePresenter> {
  private final Provider<CareContract.Model> modelProvider;

  private final Provider<CareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarePresenter_Factory(Provider<CareContract.Model> modelProvider,
      Provider<CareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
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
   * Returns a new presenter on every call, with each provider queried again. Because the fields
   * are filled after construction, the constructor cannot rely on them.
   */
  @Override
  public CarePresenter get() {
    CarePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CarePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CarePresenter_Factory create(Provider<CareContract.Model> modelProvider,
      Provider<CareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only. The injected fields remain null until
   * CarePresenter_MembersInjector sets them.
   */
  public static CarePresenter newInstance(CareContract.Model model, CareContract.View rootView) {
    return new CarePresenter(model, rootView);
  }
}
