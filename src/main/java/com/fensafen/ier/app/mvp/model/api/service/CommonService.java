package com.fensafen.ier.app.mvp.model.api.service;

import com.fensafen.ier.app.mvp.model.entity.Advertise;
import com.fensafen.ier.app.mvp.model.entity.BaseResponse;
import com.fensafen.ier.app.mvp.model.entity.Detection;
import com.fensafen.ier.app.mvp.model.entity.ExtraData;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.fensafen.ier.app.mvp.model.entity.Product;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.entity.WxOrder;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, all POST, with paths relative to the Retrofit base URL. Results arrive
 * wrapped in BaseResponse; a raw BaseResponse means only code and message are read.
 */
public interface CommonService {

    /**
     * Map entries are sent as form fields. A null key or value in the map makes Retrofit fail the
     * call with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("friendRequest")
    Observable<BaseResponse> friendRequest(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("friendList")
    Observable<BaseResponse<List<Friends>>> friendList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("processApply")
    Observable<BaseResponse> processApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("advertiseInfo")
    Observable<BaseResponse<List<Advertise>>> advertiseInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getSpcList")
    Observable<BaseResponse<List<ExtraData>>> getSpcList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("renewsTerminalId")
    Observable<BaseResponse> renewsTerminalId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("detection")
    Observable<BaseResponse<Detection>> detection(@FieldMap Map<String, String> map);

    @POST("queryChannelSwitch")
    Observable<BaseResponse<FunctionSwitch>> queryChannelSwitch();

    @FormUrlEncoded
    @POST("wxRegisterLogin")
    Observable<BaseResponse<User>> wxRegisterLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("oauthTokenAnalysis")
    Observable<BaseResponse<User>> oauthTokenAnalysis(@FieldMap Map<String, String> map);

    /**
     * Takes no parameters and sends an empty POST body, like queryChannelSwitch.
     */
    @POST("getProductList")
    Observable<BaseResponse<List<Product>>> getProductList();

    /**
     * One order call serves both payment channels; see the fields of WxOrder.
     */
    @FormUrlEncoded
    @POST("wxPlaceAnOrder")
    Observable<BaseResponse<WxOrder>> wxPlaceAnOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("confirmPayment")
    Observable<BaseResponse> confirmPayment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("delAccount")
    Observable<BaseResponse> delAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("modifyNickname")
    Observable<BaseResponse> modifyNickname(@FieldMap Map<String, String> map);
}
