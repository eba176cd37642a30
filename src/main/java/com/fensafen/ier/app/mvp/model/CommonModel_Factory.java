/*
 * Creates CommonModel by passing the repository manager from the stored provider straight to the
 * constructor. No field injection follows, because the model has no injected fields.
 */
package com.fensafen.ier.app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a new model. Scoping, if any, has to come from how this factory is wrapped.
   */
  @Override
  public CommonModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel_Factory(repositoryManagerProvider);
  }

  public static CommonModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
