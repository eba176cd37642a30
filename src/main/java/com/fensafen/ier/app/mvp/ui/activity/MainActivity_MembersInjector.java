/*
 * Dagger members injector that fills MainActivity's presenter fields from three providers. Each
 * call to injectMembers takes one instance from every provider. MainPresenter is set through
 * BaseActivity_MembersInjector, and the common and login presenters through the static helpers
 * here. Those helpers write the fields directly, so the fields must be visible within the package.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  /**
   * Providers are only stored here. get() runs during injection, so whether each injection makes a
   * new presenter depends on how the providers are scoped.
   */
  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mCommonPresenterProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base presenter is set first, followed by the two presenters that MainActivity declares
    // itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMCommonPresenter(MainActivity instance,
      CommonPresenter mCommonPresenter) {
    instance.mCommonPresenter = mCommonPresenter;
  }

  public static void injectMLoginPresenter(MainActivity instance,
      LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
