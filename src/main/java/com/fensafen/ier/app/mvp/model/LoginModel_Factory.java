/*
 * Supplies LoginModel instances through Dagger's Factory interface. get() builds a new model from
 * the repository manager provider, then sets its two field dependencies through
 * LoginModel_MembersInjector. Each call to get() constructs a fresh LoginModel and asks every
 * provider again.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    // The constructor must run before the two field setters because they need the instance, so the
    // order is constructor, then mGson, then mApplication.
    LoginModel instance = newInstance(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers; none of them is called until get().
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance skips field injection, so a model built this way keeps null mGson and mApplication
   * until the injectors run.
   */
  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
