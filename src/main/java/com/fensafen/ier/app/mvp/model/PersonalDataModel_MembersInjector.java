/*
 * Fills the Gson and Application fields of an existing PersonalDataModel. injectMembers pulls one
 * value from each provider and hands it to the static setters. PersonalDataModel_Factory calls
 * those setters itself right after construction.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataModel_MembersInjector
    implements MembersInjector<PersonalDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonalDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalDataModel instance) {
    // Both providers are asked again on every call, so a repeated injection overwrites the fields
    // with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonalDataModel instance, Gson mGson) {
    // Direct field writes work because PersonalDataModel's fields have package access and this
    // injector is declared in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
