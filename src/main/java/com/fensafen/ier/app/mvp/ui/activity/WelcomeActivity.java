/*
 * Runs the launch screen. It makes the status bar transparent and asks the channel-switch
 * presenter for feature flags. Its success callback stores payment, WeChat-login and phone flags
 * in SharedPreferences. It then clears the stored local phone and picks a route. A logged-in user
 * with WeChat login enabled is logged in again from the cached WeChat user, and the main screen
 * opens when that login succeeds. Every other case opens the main screen at once and finishes this
 * activity.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerWelcomeComponent;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.entity.WxUser;
import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

public class WelcomeActivity extends BusinessActivity<CommonPresenter> implements CommonContract.View, LoginContract.View, MainContract.View {

    @Inject
    LoginPresenter mLoginPresenter;
    @Inject
    MainPresenter mMainPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity as the view for the common, login and main contracts, then injects
        // all three presenter fields.
        DaggerWelcomeComponent.builder().appComponent(appComponent).view(this).loginView(this).mainView(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().init();
        // The query's result arrives through queryChannelSwitchSuccess; routing below does not
        // wait for it.
        if (mPresenter != null) {
            mPresenter.queryChannelSwitch();
        }
        goMainBefore();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void detectionSuccess() {

    }

    @Override
    public void detectionFail() {

    }

    @Override
    public void queryChannelSwitchSuccess(FunctionSwitch functionSwitch) {
        LogUtils.d(TAG, "queryChannelSwitchSuccess" + functionSwitch.isWxloginSwitch() + functionSwitch.isWxSwitch());
        // Payment counts as supported if either provider is on, e.g. WeChat off and Ali on stores
        // true.
        SPUtils.getInstance().put("isSupportPay", functionSwitch.isWxSwitch() || functionSwitch.isAliSwitch());
        SPUtils.getInstance().put("isSupportWeChatLogin", functionSwitch.isWxloginSwitch());
        SPUtils.getInstance().put("IS_SUPPORT_PHONE", functionSwitch.isTelSwitch());
    }

    public void goMainBefore() {
        // Resets the stored local phone to an empty string on every launch, before any routing.
        SPUtils.getInstance().put("localPhone", "");
        if (GlobalValue.isLogin()) {
            updateUserInfo();
        } else {
            goMain();
        }

    }

    //用微信登录获取的用户信息
    public void updateUserInfo() {
        // Reads whatever flag value is stored when this runs, which the switch query started in
        // initData may not have written yet.
        if (SPUtils.getInstance().getBoolean("isSupportWeChatLogin")) {
            WxUser wxUser = CacheDoubleStaticUtils.getParcelable("wxUser", WxUser.CREATOR);
            //微信登录
            mLoginPresenter.onlyWeChatLogin(wxUser);
        } else {
            goMain();
        }

    }

    @Override
    public void getTerminalIdSuccess() {

    }


    @Override
    public void loginSuccess(User user) {
        // Stores the returned user globally before leaving, so the main screen starts with it.
        GlobalValue.setUser(user);
        goMain();
    }


    public void goMain() {
        startActivity(new Intent(this, NewMainActivity.class));
        // Finishing removes the launch screen from the back stack, so Back from the main screen
        // does not return here.
        finish();
    }

    @Override
    public void reGeCoderSuccess(String address, int position) {

    }
}
