package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.entity.Advertise;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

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
        mModel.advertiseInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Advertise>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Advertise>> response) {
                        if (response.isSuccess()) {
                            mRootView.loadAdvertiseInfoFromIndexSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void loadFriendList() {
        mModel.friendList(GlobalValue.getSoleMark())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Friends>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Friends>> response) {
                        if (response.isSuccess()) {
                            mRootView.loadFriendsSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void delete(Friends friends, int position) {
        mModel.deleteFriends(GlobalValue.getSoleMark(), friends.getSoleMark(), friends.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.deleteFriendsSuccess(position);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void modifyNote(Friends friends, int position) {
        mModel.modifyNote(GlobalValue.getSoleMark(), friends, friends.getNote())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.modifyNoteSuccess(friends, position);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void doNotGiveHimLook(Friends friends, int position) {
        mModel.doNotGiveHimLook(GlobalValue.getSoleMark(), friends)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.doNotGiveHimLookSuccess(friends, position);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
