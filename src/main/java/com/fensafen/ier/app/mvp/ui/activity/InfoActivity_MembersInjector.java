/*
 * Fills the two injected presenter fields of InfoActivity. Each injectMembers call asks each
 * provider for one instance. The InfoPresenter goes into the base activity's presenter field
 * through BaseActivity_MembersInjector, and the CarePresenter goes into mCarePresenter. create is
 * the static factory for the injector.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.fensafen.ier.app.mvp.presenter.InfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPresenter> mPresenterProvider;

  private final Provider<CarePresenter> mCarePresenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPresenter> mPresenterProvider,
      Provider<CarePresenter> mCarePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCarePresenterProvider = mCarePresenterProvider;
  }

  public static MembersInjector<InfoActivity> create(Provider<InfoPresenter> mPresenterProvider,
      Provider<CarePresenter> mCarePresenterProvider) {
    return new InfoActivity_MembersInjector(mPresenterProvider, mCarePresenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Must run before initData, which calls mCarePresenter.loadFriendList directly.
    injectMCarePresenter(instance, mCarePresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the package-private
   * field directly.
   */
  public static void injectMCarePresenter(InfoActivity instance, CarePresenter mCarePresenter) {
    instance.mCarePresenter = mCarePresenter;
  }
}
