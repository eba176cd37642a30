/*
 * Declares account deletion: the model call takes no arguments, and the view is told only when it
 * succeeds.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {

        void delAccountSuccess();

    }

    interface Model extends IModel {

        Observable<BaseResponse> delAccount();
    }
}
