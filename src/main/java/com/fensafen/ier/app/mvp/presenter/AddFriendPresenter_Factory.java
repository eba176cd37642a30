package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.mvp.contract.AddFriendContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddFriendPresenter_Factory implements Factory<AddFriendPresenter> {
  private final Provider<AddFriendContract.Model> modelProvider;

  private final Provider<AddFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddFriendPresenter_Factory(Provider<AddFriendContract.Model> modelProvider,
      Provider<AddFriendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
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
   * Every call makes a new presenter and asks each provider again; this class caches nothing. The
   * fields are assigned only after the constructor returns, so the constructor must not read
   * mErrorHandler, mApplication, mImageLoader or mAppManager.
   */
  @Override
  public AddFriendPresenter get() {
    AddFriendPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddFriendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddFriendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddFriendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddFriendPresenter_Factory create(Provider<AddFriendContract.Model> modelProvider,
      Provider<AddFriendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddFriendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only. The four injected fields stay null unless the members injector runs
   * afterwards.
   */
  public static AddFriendPresenter newInstance(AddFriendContract.Model model, AddFriendContract.View rootView) {
    return new AddFriendPresenter(model, rootView);
  }
}
