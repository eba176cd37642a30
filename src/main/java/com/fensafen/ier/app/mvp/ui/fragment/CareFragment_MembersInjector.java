/*
 * Supplies a CareFragment with its presenter through Dagger. The provider is given once when this
 * injector is built; each injectMembers call asks it for a CarePresenter and hands it to the base
 * fragment's injector, which stores it as mPresenter. This must run before the fragment uses
 * mPresenter, as its load calls do.
 */
package com.fensafen.ier.app.mvp.ui.fragment;

import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareFragment_MembersInjector implements MembersInjector<CareFragment> {
  private final Provider<CarePresenter> mPresenterProvider;

  public CareFragment_MembersInjector(Provider<CarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CareFragment> create(Provider<CarePresenter> mPresenterProvider) {
    return new CareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
