/*
 * Creates InfoModel by running the constructor with the repository manager and then writing Gson
 * and Application into its fields through InfoModel_MembersInjector. The providers are queried on
 * each get, so a new model comes back every time.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoModel_Factory implements Factory<InfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance has to exist before the static inject calls can write to its fields, so this
   * order cannot be swapped.
   */
  @Override
  public InfoModel get() {
    InfoModel instance = newInstance(repositoryManagerProvider.get());
    InfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. A caller using this directly must inject the two fields
   * separately, or they remain null.
   */
  public static InfoModel newInstance(IRepositoryManager repositoryManager) {
    return new InfoModel(repositoryManager);
  }
}
