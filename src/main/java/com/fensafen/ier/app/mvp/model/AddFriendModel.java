/*
 * Builds the request for sending a follow or friend request and hands it to the CommonService
 * Retrofit interface, which the repository manager supplies. The model keeps no state of its own
 * beyond the injected Gson and Application, which are set after construction and cleared in
 * onDestroy. friendRequest only builds the form map and returns the service Observable.
 * Subscribing to it and choosing threads are left to the caller.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.AddFriendContract;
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
public class AddFriendModel extends BaseModel implements AddFriendContract.Model {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor. No method in this class reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 添加关注
     */
    @Override
    public Observable<BaseResponse> friendRequest(String myMark, String receivePhone) {

        // Every value is sent as a string, and the key names must match what
        // CommonService.friendRequest posts. capiSignParam repeats the myMark argument.
        Map<String, String> map = new HashMap();
        map.put("oleMark", myMark);
        map.put("receivePhone", receivePhone);
        map.put("capiSignParam", myMark);

        // A new service lookup is made on every call, and the Observable goes back unsubscribed.
        // Nothing is sent from here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).friendRequest(map);
    }


    /**
     * super.onDestroy runs first. After that, both injected fields are null, and any later code
     * that reads them would throw.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
