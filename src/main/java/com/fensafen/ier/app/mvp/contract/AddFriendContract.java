/*
 * Pairs add-friend view callbacks with one model call that sends a request from the token's owner
 * to the receiving phone and returns the server response as an Observable.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddFriendContract {
    interface View extends IView{

        void friendRequestSuccess();

        void friendRequestFailed(String msg);

    }
    interface Model extends IModel{

        Observable<BaseResponse> friendRequest(String token, String receivePhone);

    }
}
