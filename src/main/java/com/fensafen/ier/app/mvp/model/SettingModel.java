/*
 * Issues the account deletion request. delAccount puts the current user's sole mark from
 * GlobalValue into a map under two keys and passes it to CommonService from the repository
 * manager. It returns the resulting Observable to the caller. onDestroy clears the injected Gson
 * and Application.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.model.api.service.CommonService;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> delAccount() {
        Map<String, String> params = new HashMap<>();
        // The sole mark is the only thing that names the account, so the request targets whichever
        // user GlobalValue holds when delAccount is called.
        params.put("soleMark", GlobalValue.getSoleMark());
        params.put("capiSignParam", GlobalValue.getSoleMark());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).delAccount(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are nulled after the base cleanup, leaving no reference to them on
        // this model.
        this.mGson = null;
        this.mApplication = null;
    }
}
