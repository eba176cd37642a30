/*
 * Builds the form maps for the follow-list screen's server calls and passes each one to a
 * CommonService method from the repository manager. The list, request, advert and special-account
 * calls each have their own endpoint. Delete, visibility change and note edit all post to
 * processApply and differ only in the fields they fill in. Each method returns the service
 * Observable unsubscribed, and keeps no state between calls apart from the injected fields that
 * onDestroy clears.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.api.service.CommonService;
import com.fensafen.ier.app.mvp.model.entity.Advertise;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.ExtraData;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Unlike the other models here, this class carries no scope annotation, so this file sets no
 * lifetime for its instances.
 */
public class CareModel extends BaseModel implements CareContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public CareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取广告资讯
     */
    @Override
    public Observable<BaseResponse<List<Advertise>>> advertiseInfo(int type) {

        // The int is turned into text with String.valueOf, so type 3 is sent as "3" under both
        // aLoca and capiSignParam.
        Map<String, String> map = new HashMap();
        map.put("aLoca", String.valueOf(type));
        map.put("capiSignParam", String.valueOf(type));

        return mRepositoryManager.obtainRetrofitService(CommonService.class).advertiseInfo(map);
    }

    /**
     * 添加关注
     */
    @Override
    public Observable<BaseResponse> friendRequest(String myMark, String receivePhone) {

        // myMark is sent under oleMark. This matches the key layout AddFriendModel uses.
        Map<String, String> map = new HashMap();
        map.put("oleMark", myMark);
        map.put("receivePhone", receivePhone);
        map.put("capiSignParam", myMark);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).friendRequest(map);
    }

    /**
     * 获取关注列表/粉丝列表
     */
    @Override
    public Observable<BaseResponse<List<Friends>>> friendList(String myMark) {

        // Both keys carry the same myMark value. The call takes no other filter, so the follow
        // list and the fan list come from the same request.
        Map<String, String> map = new HashMap();
        map.put("oleMark", myMark);
        map.put("capiSignParam", myMark);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).friendList(map);
    }

    /**
     * 删除 关注/粉丝
     */
    @Override
    public Observable<BaseResponse> deleteFriends(String myMark, String oleMark, String olePhone) {
        // Delegates with status -2. The private helper fixes visible at 1 and sendOrReception at
        // 0, whatever the friend's current values are.
        return processApply(myMark,oleMark,olePhone,-2);
    }

    /**
     * friends must be non-null, because its getters are read right away. Every value is sent
     * exactly as the Friends object holds it now and nothing is changed here, so any new visible
     * value has to be set on friends before this call.
     */
    @Override
    public Observable<BaseResponse> doNotGiveHimLook(String myMark, Friends friends) {
        Map<String, String> map = new HashMap();
        map.put("myMark", myMark);
        map.put("oleMark", friends.getSoleMark());
        map.put("olePhone", friends.getPhone());
        map.put("visible", String.valueOf(friends.getVisible()));
        map.put("sendOrReception", String.valueOf(friends.getSendOrReception()));
        map.put("status", String.valueOf(friends.getStatus()));
        map.put("capiSignParam", myMark);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).processApply(map);
    }

    /**
     * Sends the same fields as doNotGiveHimLook plus note, so the friend's current visible,
     * sendOrReception and status values go along unchanged with the new note.
     */
    @Override
    public Observable<BaseResponse> modifyNote(String myMark, Friends friends, String note) {
        Map<String, String> map = new HashMap();
        map.put("myMark", myMark);
        map.put("oleMark", friends.getSoleMark());
        map.put("olePhone", friends.getPhone());
        map.put("visible", String.valueOf(friends.getVisible()));
        map.put("sendOrReception", String.valueOf(friends.getSendOrReception()));
        map.put("status", String.valueOf(friends.getStatus()));
        map.put("note", note);
        map.put("capiSignParam", myMark);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).processApply(map);
    }

    /**
     * 获取特殊账户列表
     */
    @Override
    public Observable<BaseResponse<List<ExtraData>>> getSpcList() {
        Map<String, String> map = new HashMap();
        // No argument is available to sign with, so capiSignParam gets the constant "mark" and no
        // other key is sent.
        map.put("capiSignParam", "mark");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSpcList(map);
    }


    /**
     * The body is the same as InfoModel.processApply. If the field layout changes, both copies
     * need the same edit.
     */
    private Observable<BaseResponse> processApply(String myMark, String oleMark, String olePhone,int status) {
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
     * Clears the two injected fields after super.onDestroy. No request method here reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
