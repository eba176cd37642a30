package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import androidx.core.util.Consumer;

import com.fensafen.ier.app.mvp.contract.PayContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads products, places WeChat orders and confirms payment. All three share request().
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }

    public void loadProducts() {
        request(mModel.getProductList(), response -> mRootView.loadProductsSuccess(response.getData()));
    }

    public void wxPlaceOrder(Map<String, String> map) {
        request(mModel.wxPlaceAnOrder(map), response -> mRootView.wxPlaceOrderSuccess(response.getData()));
    }

    public void confirmPayment(Map<String, String> map) {
        // The success callback ignores the response data and only reports that confirmation went
        // through.
        request(mModel.confirmPayment(map), response -> mRootView.confirmPaymentSucc());
    }

    /**
     * Runs on io and delivers on the main thread. onSuccess is called only when isSuccess() is
     * true. Otherwise the server message is shown, and transport errors go to mErrorHandler.
     */
    private <T extends BaseResponse> void request(Observable<T> request, Consumer<T> onSuccess) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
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
