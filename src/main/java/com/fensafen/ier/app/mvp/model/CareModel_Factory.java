/*
 * Creates CareModel instances by calling the constructor with the repository manager and then
 * injecting Gson and Application through CareModel_MembersInjector. All three providers are kept
 * and asked for a value on every get. Each call therefore yields a new model, and sharing of the
 * dependencies is up to the providers.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareModel_Factory implements Factory<CareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection happens only after newInstance returns, so the constructor cannot rely on
   * mGson or mApplication.
   */
  @Override
  public CareModel get() {
    CareModel instance = newInstance(repositoryManagerProvider.get());
    CareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CareModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This runs only the constructor. The Gson and Application fields stay null unless an injector
   * fills them afterwards.
   */
  public static CareModel newInstance(IRepositoryManager repositoryManager) {
    return new CareModel(repositoryManager);
  }
}
