/*
 * Fills the Gson and Application fields of an existing CareModel. The work is done either through
 * injectMembers with stored providers or through static setters that take the values directly.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModel_MembersInjector implements MembersInjector<CareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call asks both providers again and overwrites the current field values.
   */
  @Override
  public void injectMembers(CareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This static setter is what CareModel_Factory uses right after building an instance.
   */
  public static void injectMGson(CareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
