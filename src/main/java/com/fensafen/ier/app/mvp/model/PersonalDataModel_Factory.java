/*
 * Builds PersonalDataModel objects through Dagger's Factory interface. get() runs the constructor
 * with the repository manager, then sets mGson and mApplication through the static setters in
 * PersonalDataModel_MembersInjector. Each get() call yields a new PersonalDataModel and queries
 * all three providers again.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataModel_Factory implements Factory<PersonalDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalDataModel get() {
    // The instance has to exist before the two field setters below can write into it, so
    // construction comes first.
    PersonalDataModel instance = newInstance(repositoryManagerProvider.get());
    PersonalDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the three providers; no provider is queried until get() runs.
    return new PersonalDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A PersonalDataModel made only through newInstance keeps null mGson and mApplication, because
   * field injection happens separately.
   */
  public static PersonalDataModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalDataModel(repositoryManager);
  }
}
