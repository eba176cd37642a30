/*
 * Declares the friend-care screen: model calls delete, rename, hide from, list and request friends
 * and fetch advertisements and an extra-data list, each as an Observable of the response, while
 * the view gets a callback for each success.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.Advertise;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.ExtraData;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CareContract {
    interface View extends IView {

        /**
         * The position of the affected entry comes back, so the view can update that single item.
         */
        void deleteFriendsSuccess(int position);
        void modifyNoteSuccess(Friends friends, int position);
        void doNotGiveHimLookSuccess(Friends friends, int position);
        void loadFriendsSuccess(List<Friends> friendsList);
        void loadAdvertiseInfoFromIndexSuccess(List<Advertise> advertiseList);
    }

    interface Model extends IModel {
        /**
         * The friend is named by its soleMark and its phone.
         */
        Observable<BaseResponse> deleteFriends(String token, String oleMark, String olePhone);
        /**
         * Takes the whole Friends object and the new note name, unlike deleteFriends, which takes
         * the identifying fields separately.
         */
        Observable<BaseResponse> modifyNote(String token, Friends friends, String noteName);
        Observable<BaseResponse> doNotGiveHimLook(String token, Friends friends);
        Observable<BaseResponse<List<Friends>>> friendList(String token);
        /**
         * Same signature as AddFriendContract.Model.friendRequest, so this screen can send
         * requests too.
         */
        Observable<BaseResponse> friendRequest(String token, String receivePhone);
        Observable<BaseResponse<List<Advertise>>> advertiseInfo(int supportCode);
        Observable<BaseResponse<List<ExtraData>>> getSpcList();
    }
}
