package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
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
public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.Model, PersonalDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalDataPresenter(PersonalDataContract.Model model, PersonalDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view receives the name that was sent, not a value read from the response.
     */
    public void modifyNickname(String name) {
        mModel.modifyNickname(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.modifyNicknameSuccess(name);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
