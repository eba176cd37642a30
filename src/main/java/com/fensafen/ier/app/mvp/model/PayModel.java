/*
 * Forwards three payment requests to the CommonService Retrofit interface obtained from the
 * repository manager and returns each call's Observable unchanged. Unlike the login, nickname and
 * deletion models, it builds no parameter maps. getProductList takes no arguments. confirmPayment
 * and wxPlaceAnOrder pass the caller's map through as given.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.PayContract;
import com.fensafen.ier.app.mvp.model.api.service.CommonService;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Product;
import com.fensafen.ier.app.mvp.model.entity.WxOrder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProductList() {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductList();
    }

    @Override
    public Observable<BaseResponse> confirmPayment(Map<String, String> params) {
        // params is passed on without checks, so the caller must supply every key the request
        // needs, including any capiSignParam entry that the other models add themselves.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).confirmPayment(params);
    }

    @Override
    public Observable<BaseResponse<WxOrder>> wxPlaceAnOrder(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxPlaceAnOrder(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected fields are nulled so this model no longer holds
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
