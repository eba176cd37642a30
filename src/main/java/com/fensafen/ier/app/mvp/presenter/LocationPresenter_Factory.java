package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new LocationPresenter on every get() call. The model and view go in through the
 * constructor, and the four remaining dependencies are set as fields afterwards.
 */
public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<LocationContract.Model> modelProvider;

  private final Provider<LocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationPresenter_Factory(Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LocationPresenter get() {
    // The instance must exist before its fields can be set. Until the four calls below finish, the
    // error handler, application, image loader and app manager are still null.
    LocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These are the same static setters the members injector uses, so a change to a field name has
    // to match in both classes.
    LocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static LocationPresenter_Factory create(Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only. A presenter built this way has null injected fields until they are
   * set separately.
   */
  public static LocationPresenter newInstance(LocationContract.Model model, LocationContract.View rootView) {
    return new LocationPresenter(model, rootView);
  }
}
