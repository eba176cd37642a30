/*
 * Creates AddFriendModel instances in two steps. First the repository manager goes through the
 * constructor, then Gson and Application are written into the fields through
 * AddFriendModel_MembersInjector. The three providers are held and queried afresh on each get.
 * Whether the results are shared across calls therefore depends on how those providers were built.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendModel_Factory implements Factory<AddFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters. The object must exist before its fields can be injected, so newInstance
   * comes before the two inject calls.
   */
  @Override
  public AddFriendModel get() {
    AddFriendModel instance = newInstance(repositoryManagerProvider.get());
    AddFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFriendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This sets only the constructor argument. The caller must inject mGson and mApplication itself,
   * or they stay null.
   */
  public static AddFriendModel newInstance(IRepositoryManager repositoryManager) {
    return new AddFriendModel(repositoryManager);
  }
}
