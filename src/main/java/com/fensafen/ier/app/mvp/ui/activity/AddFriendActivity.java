/*
 * Screen where the user enters a phone number and sends a friend request. confirmAdd runs its
 * checks in a fixed order: login, then an empty number, then the number's format. It then either
 * opens PayActivity or asks AddFriendPresenter to send the request. The presenter answers through
 * friendRequestSuccess or friendRequestFailed. A success broadcasts on the EventBus tag
 * "processFriendsRequestSuccess" and closes the screen. A second injected LoginPresenter handles
 * login when the user is not signed in, and its result arrives in loginSuccess.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerAddFriendComponent;
import com.fensafen.ier.app.mvp.contract.AddFriendContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.AddFriendPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.util.BusinessUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class AddFriendActivity extends BusinessActivity<AddFriendPresenter> implements AddFriendContract.View, LoginContract.View {
    @BindView(R.id.iv_confirm_add)
    TextView mIvConfirmAdd;
    @BindView(R.id.edit_target_phone)
    EditText mEditTargetPhone;
    /**
     * The component receives this activity as both the add-friend view and the login view, so this
     * presenter's callbacks arrive in loginSuccess here.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddFriendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .loginView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Neither loading hook does anything, so no progress indicator shows while a request is in
     * flight.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick(R.id.iv_confirm_add)
    public void confirmAdd() {
        // When isNotLogin returns true the tap ends here, and the lambda starts mobile
        // pre-verification through mLoginPresenter; the number is only read once this check
        // passes.
        if(BusinessUtils.isNotLogin(this, msg -> {
            mLoginPresenter.mobPreVerify();
            return true;
        })) {
            return;
        }
        String phone = mEditTargetPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.snackbarText("手机号不能为空！");
            return;
        }

        // Only runs after the empty check, so for example "12345" passes the first test and is
        // stopped here with the format message.
        if (!RegexUtils.isMobileSimple(phone)) {
            ArmsUtils.snackbarText("请输入正确的手机号");
            return;
        }

        // When payment is needed, no request is sent and the typed number is not passed to
        // PayActivity; the user has to tap again afterwards.
        if(BusinessUtils.isNeedPay()){
            PayActivity.start(this);
        }
        else {
            // If the main presenter is absent, the tap silently does nothing.
            if (mPresenter != null) {
                mPresenter.friendRequest(phone);
            }
        }
    }

    @Override
    public void friendRequestSuccess() {
        ArmsUtils.snackbarText("发送成功");
        // The empty string is only a payload; subscribers react to the tag, which InfoActivity
        // also posts after its own actions.
        EventBus.getDefault().post("","processFriendsRequestSuccess");
        finish();
    }

    @Override
    public void friendRequestFailed(String msg) {
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void loginSuccess(User user) {
        // The user object is broadcast for other screens and this screen stays open, so the user
        // can tap confirm again once logged in.
        EventBus.getDefault().post(user, "loginSuccess");
        ArmsUtils.snackbarText("成功");
    }
}
