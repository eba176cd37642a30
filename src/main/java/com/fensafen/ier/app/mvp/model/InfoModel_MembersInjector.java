/*
 * Sets the Gson and Application fields on a built InfoModel. It can use its own providers through
 * injectMembers, or take values directly through the static setters.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoModel_MembersInjector implements MembersInjector<InfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * This pulls new values from both providers on every call and replaces the current field
   * contents.
   */
  @Override
  public void injectMembers(InfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * InfoModel_Factory calls this static form straight after the constructor.
   */
  public static void injectMGson(InfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
