/*
 * Fills the two injected presenter fields of AddFriendActivity. Each injectMembers call asks each
 * provider for one instance. The AddFriendPresenter goes into the base activity's presenter field
 * through BaseActivity_MembersInjector, and the LoginPresenter goes straight into mLoginPresenter.
 * create is the static factory that builds the injector from the two providers.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.AddFriendPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  private final Provider<AddFriendPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public AddFriendActivity_MembersInjector(Provider<AddFriendPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<AddFriendActivity> create(
      Provider<AddFriendPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new AddFriendActivity_MembersInjector(mPresenterProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendActivity instance) {
    // The main presenter is set through the base-activity helper because the field it fills
    // belongs to the base class, not to AddFriendActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the package-private
   * field directly.
   */
  public static void injectMLoginPresenter(AddFriendActivity instance,
      LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
