package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PersonalDataPresenter. It fills the constructor arguments first,
 * then the four injected fields.
 */
public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private final Provider<PersonalDataContract.Model> modelProvider;

  private final Provider<PersonalDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalDataPresenter_Factory(Provider<PersonalDataContract.Model> modelProvider,
      Provider<PersonalDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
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
  public PersonalDataPresenter get() {
    // The presenter's fields are assigned only after the constructor returns, so the constructor
    // must not use mErrorHandler, mApplication, mImageLoader or mAppManager.
    PersonalDataPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the static inject methods of the members injector, so field assignment is written in
    // one place for both classes.
    PersonalDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // get() always builds a new presenter and asks every provider again. Any reuse of an instance
    // comes from whatever wraps this factory.
    return instance;
  }

  /**
   * Static entry point that takes the same six providers in the same order as the constructor.
   */
  public static PersonalDataPresenter_Factory create(Provider<PersonalDataContract.Model> modelProvider,
      Provider<PersonalDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonalDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with constructor arguments only. The caller must inject the fields
   * afterwards.
   */
  public static PersonalDataPresenter newInstance(PersonalDataContract.Model model, PersonalDataContract.View rootView) {
    return new PersonalDataPresenter(model, rootView);
  }
}
