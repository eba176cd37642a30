/*
 * Payment flow: the model loads products, places an order from a string map and confirms payment
 * from another map, each as an Observable of the response, and the view callbacks receive the
 * product list, the WxOrder and payment confirmation.
 */
package com.fensafen.ier.app.mvp.contract;

import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Product;
import com.fensafen.ier.app.mvp.model.entity.WxOrder;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PayContract {
    interface View extends IView {

        void loadProductsSuccess(List<Product> products);

        void wxPlaceOrderSuccess(WxOrder wxOrder);

        void confirmPaymentSucc();

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<Product>>> getProductList();
        Observable<BaseResponse<WxOrder>> wxPlaceAnOrder(Map<String, String> map);
        Observable<BaseResponse> confirmPayment(Map<String, String> map);


    }
}
