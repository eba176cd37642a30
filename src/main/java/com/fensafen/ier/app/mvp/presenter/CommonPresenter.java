package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped; one instance per activity component.
 */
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

    /**
     * Either outcome ends in a view call that carries no message. On a transport error,
     * mErrorHandler handles it and the view hears nothing.
     */
    public void detectionNoImg() {
        request(mModel.detection(""), response -> mRootView.detectionSuccess(), message -> mRootView.detectionFail());
    }

    /**
     * The terminal id stored under "terminalId" is sent as its decimal string. Success needs no
     * view update; a server failure shows its message.
     */
    public void renewsTerminalId() {
        request(mModel.renewsTerminalId(String.valueOf(SPUtils.getInstance().getLong("terminalId"))), response -> {
        }, mRootView::showMessage);
    }

    public void queryChannelSwitch() {
        request(mModel.queryChannelSwitch(), response -> mRootView.queryChannelSwitchSuccess(response.getData()), mRootView::showMessage);
    }

    /**
     * No loading state is touched here. onFail decides how a response with isSuccess() false is
     * shown.
     */
    private <T extends BaseResponse> void request(Observable<T> request, Consumer<T> onSuccess, Consumer<String> onFail) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T response) {
                        if (response.isSuccess()) {
                            onSuccess.accept(response);
                        } else {
                            onFail.accept(response.getMessage());
                        }
                    }
                });
    }
}
