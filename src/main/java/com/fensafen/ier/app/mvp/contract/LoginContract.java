/*
 * Login flow: the model logs in either through wxRegisterLogin with open id, nickname, portrait,
 * sex and mobile, or by analysing a OneKeyLogin object, and both yield a User that the view's
 * loginSuccess receives.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.paramentity.OneKeyLogin;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {

        void loginSuccess(User user);

    }

    interface Model extends IModel {

        Observable<BaseResponse<User>> wxRegisterLogin(String openId, String nickName, String headPortrait, String sex, String mobile);
        Observable<BaseResponse<User>> oauthTokenAnalysis(OneKeyLogin oneKeyLogin);

    }
}
