package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import androidx.core.util.Consumer;

import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CarePresenter extends BasePresenter<CareContract.Model, CareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarePresenter(CareContract.Model model, CareContract.View rootView) {
        super(model, rootView);
    }

    public void loadAdvertiseInfoFromIndex() {
        request(mModel.advertiseInfo(1), response -> mRootView.loadAdvertiseInfoFromIndexSuccess(response.getData()));
    }

    public void loadFriendList() {
        request(mModel.friendList(GlobalValue.getSoleMark()), response -> mRootView.loadFriendsSuccess(response.getData()));
    }

    /**
     * Deletes by the friend's sole mark and phone. position is only echoed back, so the view can
     * drop that row.
     */
    public void delete(Friends friends, int position) {
        request(mModel.deleteFriends(GlobalValue.getSoleMark(), friends.getSoleMark(), friends.getPhone()),
                response -> mRootView.deleteFriendsSuccess(position));
    }

    /**
     * The note sent is read from friends. The caller must set the new note on it before calling.
     */
    public void modifyNote(Friends friends, int position) {
        request(mModel.modifyNote(GlobalValue.getSoleMark(), friends, friends.getNote()),
                response -> mRootView.modifyNoteSuccess(friends, position));
    }

    public void doNotGiveHimLook(Friends friends, int position) {
        request(mModel.doNotGiveHimLook(GlobalValue.getSoleMark(), friends),
                response -> mRootView.doNotGiveHimLookSuccess(friends, position));
    }

    /**
     * This is the shared pipeline: the request runs on io, callbacks run on the main thread, and
     * the subscription is registered with the presenter for disposal. hideLoading runs on
     * completion and on error alike. onSuccess runs only when isSuccess() holds; otherwise the
     * view shows the server's message.
     */
    private <T extends BaseResponse> void request(Observable<T> request, Consumer<T> onSuccess) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .doOnTerminate(mRootView::hideLoading)
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T response) {
                        if (response.isSuccess()) {
                            onSuccess.accept(response);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
