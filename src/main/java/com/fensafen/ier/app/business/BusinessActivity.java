package com.fensafen.ier.app.business;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

/**
 * 业务Activity基类
 */
public abstract class BusinessActivity<P extends IPresenter> extends BaseActivity<P> {

    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
