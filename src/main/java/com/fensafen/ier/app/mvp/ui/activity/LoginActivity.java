/*
 * Login screen whose only action starts a WeChat login through LoginPresenter. On success
 * loginSuccess posts the user on the "loginSuccess" EventBus tag, so other screens can react, and
 * closes this screen. The component is built with this activity as the login view, so the
 * presenter's results come back to the methods here. showLoading and hideLoading are left empty,
 * so no progress is shown.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerLoginComponent;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.ui.dialog.CommonInputDialog;
import com.fensafen.ier.app.util.DialogUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class LoginActivity extends BusinessActivity<LoginPresenter> implements LoginContract.View {

    CommonInputDialog mCommonInputDialog;

    /**
     * Unlike LocationActivity.start, no custom transition is set.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds only the login view, unlike LocationActivity, which also binds a location view.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick(R.id.ll_wx_login)
    public void wxLogin() {
        // The outcome arrives asynchronously through loginSuccess or showMessage.
        mPresenter.loginFromWeChat();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loginSuccess(User user) {
        // Posts before finishing, so subscribers learn of the login while this screen closes.
        EventBus.getDefault().post(user, "loginSuccess");
        finish();
    }


    @Override
    protected void onDestroy() {
        DialogUtil.dismissDialog(mCommonInputDialog);
        super.onDestroy();
    }
}
