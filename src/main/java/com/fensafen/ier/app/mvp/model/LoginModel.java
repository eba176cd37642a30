/*
 * Builds request parameter maps for two login calls and passes them to the CommonService Retrofit
 * interface obtained from the repository manager, returning the resulting Observable to the
 * caller. wxRegisterLogin builds its map field by field from its arguments. oauthTokenAnalysis
 * instead starts from the map that OneKeyLogin.toParam() returns and adds one entry to it. The
 * injected Gson and Application fields are set after construction and cleared in onDestroy.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.api.service.CommonService;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.paramentity.OneKeyLogin;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 微信授权登录
     * @param openId 微信openid
     * @param nickName 昵称
     * @param headPortrait 头像
     * @param sex 性别
     * @param mobile 手机号
     * @return 用户实体类
     */
    @Override
    public Observable<BaseResponse<User>> wxRegisterLogin(String openId, String nickName, String headPortrait, String sex, String mobile) {
        // Keys are the request field names, which differ from the parameter names: openId goes
        // under wxId, headPortrait under portrait and mobile under uPhone.
        Map<String, String> map = new HashMap<>();
        map.put("wxId",openId);
        map.put("nickname",nickName);
        map.put("portrait",headPortrait);
        map.put("sex",sex);
        map.put("uPhone",mobile);
        map.put("status","1");
        // capiSignParam repeats the openId value, so the map carries openId under two keys.
        map.put("capiSignParam",openId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxRegisterLogin(map);
    }

    @Override
    public Observable<BaseResponse<User>> oauthTokenAnalysis(OneKeyLogin oneKeyLogin) {
        Map<String, String> paramMap = oneKeyLogin.toParam();
        // Here capiSignParam takes the value of getMobTechMd5() rather than a user id, and any
        // capiSignParam entry already returned by toParam is overwritten.
        paramMap.put("capiSignParam", oneKeyLogin.getMobTechMd5());
        return mRepositoryManager.obtainRetrofitService(CommonService.class).oauthTokenAnalysis(paramMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled only after the base cleanup runs, so any later use of them on this
        // model sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
