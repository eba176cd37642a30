package com.fensafen.ier.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {

    interface View extends IView {
        /**
         * position is passed back unchanged so the view knows which list entry the address belongs
         * to.
         */
        void reGeCoderSuccess(String address, int position);
        void getTerminalIdSuccess();

    }
    /**
     * Declares no methods, so MainModule binds an empty model.
     */
    interface Model extends IModel {

    }
}
