package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Detection;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommonPresenter extends BasePresenter<CommonContract.Model, CommonContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommonPresenter(CommonContract.Model model, CommonContract.View rootView) {
        super(model, rootView);
    }

    public void detectionNoImg() {
        mModel.detection("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Detection>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Detection> response) {
                        if (response.isSuccess()) {
                            mRootView.detectionSuccess();
                        } else {
                            mRootView.detectionFail();
                        }
                    }
                });
    }

    public void renewsTerminalId() {
        mModel.renewsTerminalId(String.valueOf(SPUtils.getInstance().getLong("terminalId")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void queryChannelSwitch() {
        mModel.queryChannelSwitch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FunctionSwitch>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FunctionSwitch> response) {
                        if (response.isSuccess()) {
                            mRootView.queryChannelSwitchSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
