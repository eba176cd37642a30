package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.entity.WxUser;
import com.fensafen.ier.app.mvp.model.paramentity.OneKeyLogin;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import java.util.HashMap;

import javax.inject.Inject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Drives phone one-key login and WeChat login. Both paths end in login(), which stores the user
 * and notifies the view.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    // 一键登录：预取号后拉起授权，用token换取用户
    public void mobPreVerify() {
        // The pre-fetch must succeed before the authorization page opens. If it fails, the same
        // message as a failed verify is shown and verify is never called.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                SecVerify.verify(new VerifyCallback() {
                    @Override
                    public void onComplete(VerifyResult result) {
                        // The three operator values are traded for an app user on the server.
                        // Success, server rejection and transport errors are all handled in
                        // login().
                        login(mModel.oauthTokenAnalysis(new OneKeyLogin(result.getOpToken(), result.getToken(), result.getOperator())));
                    }

                    @Override
                    public void onFailure(VerifyException e) {
                        mRootView.showMessage("一键登录失败");
                    }

                    // Switching to another login method gives no message and no view callback.
                    @Override
                    public void onOtherLogin() {
                    }

                    // Cancelling is silent as well, so the view hears nothing back in this case.
                    @Override
                    public void onUserCanceled() {
                    }
                });
            }

            @Override
            public void onFailure(VerifyException e) {
                mRootView.showMessage("一键登录失败");
            }
        });
    }

    // 微信授权，缓存微信用户后注册/登录
    public void loginFromWeChat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                WxUser wxUser = new WxUser(platform.getDb().getUserId(), platform.getDb().getUserName(),
                        platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                // Cached before the server call, so the WeChat user stays in the cache even when
                // the login request fails.
                CacheDoubleStaticUtils.put("wxUser", wxUser);
                onlyWeChatLogin(wxUser);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                mRootView.showMessage("微信授权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mRootView.showMessage("微信授权已取消");
            }
        });
        // Starts the authorization. The result arrives only through the listener set above, so the
        // listener must be registered first.
        wechat.showUser(null);
    }

    public void onlyWeChatLogin(WxUser wxUser) {
        // A null user means no WeChat account is cached, so the locally saved user is passed to
        // the view without any request.
        if (wxUser == null) {
            // 没有缓存的微信用户（如手机号登录）：沿用本地保存的用户
            mRootView.loginSuccess(GlobalValue.getLocalUser());
            return;
        }
        login(mModel.wxRegisterLogin(wxUser.getOpenId(), wxUser.getNickname(), wxUser.getHeadImgUrl(), wxUser.getSex(), ""));
    }

    /**
     * Shared by both login paths. The request runs on the io thread and results arrive on the main
     * thread. The subscription is handed to addDispose so the presenter can dispose of it.
     * Transport errors go to mErrorHandler, and only failed isSuccess() responses show the server
     * message.
     */
    private void login(Observable<BaseResponse<User>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            // Stored globally before the view is told, so loginSuccess can already
                            // read the new user from GlobalValue.
                            GlobalValue.setUser(response.getData());
                            mRootView.loginSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
