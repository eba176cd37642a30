/*
 * Writes the Gson and Application dependencies into an existing AddFriendModel, either through
 * injectMembers with the held providers or through the static setters that the factory calls
 * directly.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendModel_MembersInjector implements MembersInjector<AddFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFriendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddFriendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls fresh values from both providers and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(AddFriendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static form needs no provider, so AddFriendModel_Factory can use it on an instance it has
   * just built.
   */
  public static void injectMGson(AddFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
