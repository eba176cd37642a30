/*
 * Declares shared calls: sending a base64-encoded string for detection, renewing a terminal id and
 * querying a function-switch setting, with view callbacks for detection success or failure and for
 * the switch result.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Detection;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommonContract {
    interface View extends IView {

        void detectionSuccess();
        void detectionFail();
        void queryChannelSwitchSuccess(FunctionSwitch functionSwitch);
    }

    interface Model extends IModel {

        Observable<BaseResponse<Detection>> detection(String base64Str);
        Observable<BaseResponse> renewsTerminalId(String terminalId);
        Observable<BaseResponse<FunctionSwitch>> queryChannelSwitch();
    }
}
