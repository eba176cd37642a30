package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.InfoContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Friends;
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

@ActivityScope
public class InfoPresenter extends BasePresenter<InfoContract.Model, InfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InfoPresenter(InfoContract.Model model, InfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Like the other actions here, this sends the current user's mark together with the friend's
     * mark and phone.
     */
    public void agree(Friends friends) {
        request(mModel.agreeAddFriends(GlobalValue.getSoleMark(), friends.getSoleMark(), friends.getPhone()),
                () -> mRootView.agreeAddFriendsSuccess());
    }

    public void reject(Friends friends) {
        request(mModel.rejectAddFriends(GlobalValue.getSoleMark(), friends.getSoleMark(), friends.getPhone()),
                () -> mRootView.rejectAddFriendsSuccess());
    }

    public void resendAddRequest(Friends friends) {
        request(mModel.reSendAddRequest(GlobalValue.getSoleMark(), friends.getSoleMark(), friends.getPhone()),
                () -> mRootView.reSendAddRequestSuccess());
    }

    /**
     * Shows a fixed message on success. Unlike CarePresenter.delete, no list position is reported
     * back.
     */
    public void delete(Friends friends) {
        request(mModel.deleteFriends(GlobalValue.getSoleMark(), friends.getSoleMark(), friends.getPhone()),
                () -> mRootView.showMessage("删除成功"));
    }

    /**
     * The parameter type is exactly Observable<BaseResponse>, so each model call used here must be
     * declared with that type, not a subtype. onSuccess gets no response body, only the signal
     * that isSuccess() held.
     */
    private void request(Observable<BaseResponse> request, Runnable onSuccess) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            onSuccess.run();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
