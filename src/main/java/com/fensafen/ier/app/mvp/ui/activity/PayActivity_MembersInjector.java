/*
 * Injects PayActivity's two presenters: injectMembers takes one instance from each provider. It
 * writes the PayPresenter into mPresenter through the base activity's injector and the
 * LoginPresenter into mLoginPresenter. Each call asks the providers again, so each provider's own
 * scope decides whether instances are shared.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.PayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMLoginPresenter(PayActivity instance, LoginPresenter mLoginPresenter) {
    // Assigns the field directly, which is why mLoginPresenter in PayActivity is not private.
    instance.mLoginPresenter = mLoginPresenter;
  }
}
