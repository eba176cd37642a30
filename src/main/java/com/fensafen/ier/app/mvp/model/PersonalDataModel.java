/*
 * Sends a nickname change for the current user. modifyNickname fills a map with the user's sole
 * mark from GlobalValue and the new name, then passes it to CommonService from the repository
 * manager and returns the Observable. onDestroy releases the injected Gson and Application.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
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
public class PersonalDataModel extends BaseModel implements PersonalDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling happens after the base cleanup, so the injected objects are no longer reachable
        // from this model.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> modifyNickname(String newNickname) {
        Map<String, String> params = new HashMap<>();
        // The user is identified by GlobalValue.getSoleMark(), read at call time; the same call is
        // repeated two lines below for capiSignParam.
        params.put("soleMark", GlobalValue.getSoleMark());
        // newNickname is stored exactly as passed, with no trimming or empty check in this method.
        params.put("nickname", newNickname);
        params.put("capiSignParam", GlobalValue.getSoleMark());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).modifyNickname(params);
    }
}
