/*
 * Dagger's member injector for LocationActivity. Each injectMembers call takes one instance from
 * each provider, sets mPresenter through the base activity's injector and then sets
 * mLoginPresenter directly.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.LocationPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<LocationPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LocationActivity_MembersInjector(
      Provider<LocationPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<LocationPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LocationActivity_MembersInjector(mPresenterProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  /**
   * Writes the package-private field, which only works from a class in the same package as
   * LocationActivity.
   */
  public static void injectMLoginPresenter(LocationActivity instance, LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
