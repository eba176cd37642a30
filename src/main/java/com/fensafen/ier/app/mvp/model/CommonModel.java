/*
 * Builds the requests for calls the screens share: updating the terminal id, sending a base64
 * image for detection, and reading channel switch settings, each through the CommonService
 * Retrofit interface. The only state it reads from outside is the sole mark in GlobalValue. It
 * holds no injected fields of its own, so its factory needs only the repository manager.
 */
package com.fensafen.ier.app.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.model.api.service.CommonService;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Detection;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The class is bound to the activity scope. Inside that scope, injection reuses one instance for
 * the activity's lifetime.
 */
@ActivityScope
public class CommonModel extends BaseModel implements CommonContract.Model {


    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike the other calls in this file, this map has no capiSignParam entry.
     */
    @Override
    public Observable<BaseResponse> renewsTerminalId(String terminalId) {
        // soleMark is read from GlobalValue at call time, not when the model is built.
        Map<String, String> map = new HashMap();
        map.put("terminalId", terminalId);
        map.put("soleMark",  GlobalValue.getSoleMark());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).renewsTerminalId(map);
    }

    @Override
    public Observable<BaseResponse<Detection>> detection(String base64Str) {

        // The full base64 string goes in under both getPic and capiSignParam, so the image data is
        // placed in the request twice.
        Map<String, String> map = new HashMap();
        map.put("getPic", base64Str);
        map.put("capiSignParam", base64Str);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).detection(map);
    }

    /**
     * 查询渠道开关配置信息
     */
    @Override
    public Observable<BaseResponse<FunctionSwitch>> queryChannelSwitch() {
        // No map is built here. The service method takes no arguments.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryChannelSwitch();
    }




    /**
     * Runs on the pause event of a lifecycle this model observes. It only writes a debug log and
     * releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

}
