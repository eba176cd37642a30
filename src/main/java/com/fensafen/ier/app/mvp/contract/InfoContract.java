/*
 * Pairs friend-request model calls, agree, reject, delete and resend, with view callbacks; the
 * view has success callbacks only for agree, reject and resend, and none for delete.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface InfoContract {
    interface View extends IView {
        void agreeAddFriendsSuccess();
        void rejectAddFriendsSuccess();
        void reSendAddRequestSuccess();
    }

    interface Model extends IModel {
        /**
         * All four calls share the same token, oleMark and olePhone argument shape.
         */
        Observable<BaseResponse> agreeAddFriends(String token, String oleMark, String olePhone);
        Observable<BaseResponse> rejectAddFriends(String token, String oleMark, String olePhone);
        /**
         * Has no matching view callback, so a presenter reports its outcome some other way.
         */
        Observable<BaseResponse> deleteFriends(String token, String oleMark, String olePhone);
        Observable<BaseResponse> reSendAddRequest(String token, String oleMark, String olePhone);
    }
}
