package com.fensafen.ier.app.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerSettingComponent;
import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.presenter.SettingPresenter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * 设置：删除账户
 */
public class SettingActivity extends BusinessActivity<SettingPresenter> implements SettingContract.View {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // Deletion starts only after the user confirms in the dialog. "Cancel" has no listener and
        // only closes the dialog.
        findViewById(R.id.tv_del_account).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认删除账户吗？")
                .setPositiveButton("确认", (dialog, which) -> mPresenter.delAccount())
                .setNegativeButton("取消", null)
                .show());
    }

    @Override
    public void delAccountSuccess() {
        // The local user is cleared before the event is posted, so "logoutSuccess" subscribers
        // that read GlobalValue already see no user.
        GlobalValue.clearUser();
        EventBus.getDefault().post("", "logoutSuccess");
        // The settings screen closes itself after a successful deletion.
        finish();
    }
}
