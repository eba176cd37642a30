/*
 * Declares renaming the user: the model sends the new nickname and the view receives the name once
 * the change succeeds.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PersonalDataContract {
    interface View extends IView {

        void modifyNicknameSuccess(String name);
    }

    interface Model extends IModel {

        Observable<BaseResponse> modifyNickname(String nickname);
    }
}
