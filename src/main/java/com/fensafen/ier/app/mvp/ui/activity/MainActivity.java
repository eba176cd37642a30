/*
 * Hosts the main screen: a content frame that shows one of two fragments at a time, and a bottom
 * bar that picks between them or opens LocationActivity. Dagger injection in
 * setupActivityComponent supplies MainPresenter and the common and login presenters before
 * initData runs its setup. mFragmentContent records which fragment is visible, and every switch
 * goes through switchContent, which hides the old fragment and adds or shows the new one. The
 * activity is also the view for all three presenters: it posts login results on EventBus and
 * passes geocoded addresses to the care fragment.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerMainComponent;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.fensafen.ier.app.mvp.ui.fragment.CareFragment;
import com.fensafen.ier.app.mvp.ui.fragment.ManagementCenterFragment;
import com.fensafen.ier.app.mvp.ui.fragment.NewCareFragment;
import com.fensafen.ier.app.mvp.ui.widget.MainBottomBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class MainActivity extends BusinessActivity<MainPresenter> implements MainContract.View, CommonContract.View,
        LoginContract.View, CareFragment.Host {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.bottom_bar)
    MainBottomBar mBottomBar;

    /**
     * The fragment now shown in fl_content; switchContent compares the target against it, so
     * tapping the tab that is already visible is ignored.
     */
    Fragment mFragmentContent;
    Fragment mCareFragment;
    Fragment mPersonalFragment;

    @Inject
    CommonPresenter mCommonPresenter;
    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component gets this activity three times, once as the view for each of the main,
        // common and login contracts, and then fills the @Inject fields.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .commonView(this)
                .loginView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏透明
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        // Fragments are created before the listener is set, so a tab click never reaches
        // switchContent with null fragments.
        initFragments();

        initListener();

        mPresenter.startTrack();

        mCommonPresenter.detectionNoImg();
    }

    private void initListener() {
        mBottomBar.setOnTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.ll_care) {
                    switchContent(mFragmentContent, mCareFragment);
                } else if (v.getId() == R.id.ll_personal) {
                    switchContent(mFragmentContent, mPersonalFragment);
                } else {
                    // Any tab other than care and personal opens LocationActivity and leaves the
                    // content fragment unchanged.
                    LocationActivity.start(MainActivity.this, null);
                }
            }
        });
    }

    private void initFragments() {
        mCareFragment = NewCareFragment.newInstance();
        mPersonalFragment = ManagementCenterFragment.newInstance();

        // The care fragment is marked current before it is added, so the field matches what the
        // transaction below puts on screen.
        mFragmentContent = mCareFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Content fragments restored from saved state are removed, so only the fresh ones are used.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_content) transaction.remove(restored);
        }
        transaction.add(R.id.fl_content, mCareFragment).commit();
    }

    private void switchContent(Fragment from, Fragment to) {
        // Reselecting the visible fragment returns at once, so no empty transaction is committed.
        if (mFragmentContent != to) {
            mFragmentContent = to;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The animation pair depends only on whether the target is a CareFragment, so the two
            // directions play for switching to it versus away from it.
            if (to instanceof CareFragment) {
                fragmentTransaction.setCustomAnimations(R.anim.cu_push_left_in, R.anim.cu_push_right_out);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.cu_push_right_in, R.anim.cu_push_left_out);
            }

            // A fragment is added on its first visit and only shown after that; hiding instead of
            // removing keeps each fragment's state across switches.
            if (!to.isAdded()) {
                fragmentTransaction
                        .hide(from)
                        .add(R.id.fl_content, to)
                        .commit();
            } else {
                fragmentTransaction.hide(from)
                        .show(to)
                        .commit();
            }
        }
    }

    /**
     * When GlobalValue reports no login, opens LoginActivity, shows a snackbar and returns true,
     * so callers can stop early; otherwise returns false and does nothing.
     */
    public boolean ifNotLogin() {
        if (GlobalValue.isNotLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            ArmsUtils.snackbarText("请先登陆！");
            return true;
        }
        return false;
    }

    public void switchToPersonalFragment() {
        switchContent(mFragmentContent, mPersonalFragment);
    }

    public void switchToCareFragment() {
        switchContent(mFragmentContent, mCareFragment);
    }

    @Override
    public void showMessage(String message) {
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void detectionFail() {

    }

    @Override
    public void detectionSuccess() {

    }

    @Override
    public void getTerminalIdSuccess() {

    }

    @Override
    public void queryChannelSwitchSuccess(FunctionSwitch functionSwitch) {

    }

    public void loginOnlyByPhone() {
        mLoginPresenter.mobPreVerify();
    }

    @Override
    public void loginSuccess(User user) {
        // Hands the user to EventBus subscribers registered under the tag "loginSuccess" instead
        // of acting on it here.
        EventBus.getDefault().post(user, "loginSuccess");
    }

    /**
     * Passes terminalId and position to the presenter's queryLatestPointStr; reGeCoderSuccess
     * later gives the care fragment an address together with a position.
     */
    public void loadUserCurrAddress(long terminalId, int position) {
        mPresenter.queryLatestPointStr(terminalId, position);
    }

    /**
     * Casts mCareFragment to CareFragment to deliver the address, so this relies on the care
     * fragment being of that type.
     */
    @Override
    public void reGeCoderSuccess(String address, int position) {
        ((CareFragment) mCareFragment).loadAddressSuccess(address, position);
    }
}
