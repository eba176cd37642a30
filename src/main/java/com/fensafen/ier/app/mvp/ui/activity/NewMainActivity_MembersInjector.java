/*
 * Dagger members injector for NewMainActivity. It holds one provider for each injected presenter,
 * and injectMembers takes a value from each provider and writes it into the activity. The main
 * presenter goes through the base activity's injector; the other three are written straight into
 * package-visible fields by the static inject methods, which is why this class shares the
 * activity's package.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.fensafen.ier.app.mvp.presenter.SettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivity_MembersInjector implements MembersInjector<NewMainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  public NewMainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  /**
   * Factory that does the same as the constructor, for the component that builds this injector.
   */
  public static MembersInjector<NewMainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    return new NewMainActivity_MembersInjector(
        mPresenterProvider,
        mCommonPresenterProvider,
        mLoginPresenterProvider,
        settingPresenterProvider);
  }

  @Override
  public void injectMembers(NewMainActivity instance) {
    // Sets the base class's mPresenter, which NewMainActivity calls from checkAgreeProtocol,
    // requestPermission and loadUserCurrAddress.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  public static void injectMCommonPresenter(
      NewMainActivity instance, CommonPresenter mCommonPresenter) {
    instance.mCommonPresenter = mCommonPresenter;
  }

  public static void injectMLoginPresenter(
      NewMainActivity instance, LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  public static void injectSettingPresenter(
      NewMainActivity instance, SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}
