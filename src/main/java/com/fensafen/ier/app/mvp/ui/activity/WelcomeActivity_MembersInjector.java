/*
 * Fills WelcomeActivity's injected presenter fields from three Dagger providers. create and the
 * constructor only keep the providers. Each injectMembers call asks every provider for an instance
 * once. The common presenter goes through the base activity's injector as mPresenter, and the
 * login and main presenters are written straight into the activity's fields. The static setters
 * reach package-visible fields, which is why this class lives in the activity's package.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  public WelcomeActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    return new WelcomeActivity_MembersInjector(
        mPresenterProvider, mLoginPresenterProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Whether get returns a new or a shared presenter depends on the scope of its Dagger binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectMLoginPresenter(
      WelcomeActivity instance, LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectMMainPresenter(WelcomeActivity instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
