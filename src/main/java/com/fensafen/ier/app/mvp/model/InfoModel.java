/*
 * Builds the requests that accept, reject, delete or resend a friend request, and posts all of
 * them to the single processApply endpoint of CommonService. Accept, reject and delete share a
 * private helper and differ only in the status value. The resend call builds its own map because
 * its sendOrReception and status values differ. Each method returns the Observable unsubscribed,
 * and onDestroy clears the injected fields.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.InfoContract;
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
public class InfoModel extends BaseModel implements InfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Accepting sends status 1 through the shared helper.
     */
    @Override
    public Observable<BaseResponse> agreeAddFriends(String myMark, String oleMark, String olePhone) {
        return processApply(myMark,oleMark,olePhone,1);
    }

    @Override
    public Observable<BaseResponse> rejectAddFriends(String myMark, String oleMark, String olePhone) {
        // Rejecting sends status -1. Every other field is built the same way as for accepting.
        return processApply(myMark,oleMark,olePhone,-1);
    }

    @Override
    public Observable<BaseResponse> deleteFriends(String myMark, String oleMark, String olePhone) {
        // Deleting sends status -2. This is the same map that CareModel.deleteFriends builds.
        return processApply(myMark,oleMark,olePhone,-2);
    }

    /**
     * The helper fixes sendOrReception at 0, so this call builds its own map. Here sendOrReception
     * is 1 and status is 0, while visible and capiSignParam match the helper.
     */
    @Override
    public Observable<BaseResponse> reSendAddRequest(String myMark, String oleMark, String olePhone) {
        Map<String, String> map = new HashMap();
        map.put("myMark", myMark);
        map.put("oleMark", oleMark);
        map.put("olePhone", olePhone);
        map.put("visible", String.valueOf(1));
        map.put("sendOrReception", String.valueOf(1));
        map.put("status", String.valueOf(0));
        map.put("capiSignParam", myMark);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).processApply(map);
    }




    /**
     * 接受/拒绝/删除 好友请求
     */
    private Observable<BaseResponse> processApply(String myMark, String oleMark, String olePhone,int status) {
        // Shared by accept, reject and delete: visible is 1, sendOrReception is 0, and status
        // comes from the caller. myMark is repeated in capiSignParam.
        Map<String, String> map = new HashMap();
        map.put("myMark", myMark);
        map.put("oleMark", oleMark);
        map.put("olePhone", olePhone);
        map.put("visible", String.valueOf(1));
        map.put("sendOrReception", String.valueOf(0));
        map.put("status", String.valueOf(status));
        map.put("capiSignParam", myMark);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).processApply(map);
    }


    /**
     * Nulls both injected fields after the superclass cleanup. None of the request methods use
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
