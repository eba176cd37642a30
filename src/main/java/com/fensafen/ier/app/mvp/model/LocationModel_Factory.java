/*
 * Creates LocationModel by passing the repository manager to the constructor and then setting Gson
 * and Application through LocationModel_MembersInjector. The three providers are stored once and
 * asked for values on each get. Every call therefore returns a new instance, and whether its
 * dependencies are shared depends on those providers.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModel_Factory implements Factory<LocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection must come after construction, because the inject calls write into the instance
   * that newInstance returns.
   */
  @Override
  public LocationModel get() {
    LocationModel instance = newInstance(repositoryManagerProvider.get());
    LocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here. mGson and mApplication stay null until an injector sets them.
   */
  public static LocationModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationModel(repositoryManager);
  }
}
