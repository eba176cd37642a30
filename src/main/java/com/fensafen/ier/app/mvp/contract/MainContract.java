package com.fensafen.ier.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {

    interface View extends IView {
        /**
         * useType is passed back unchanged so the view knows why the city lookup was made.
         */
        void reGeCoderSuccess(String city, int useType);
        void getTerminalIdSuccess();

    }
    /**
     * Declares no methods, so MainModule binds an empty model.
     */
    interface Model extends IModel {

    }
}
