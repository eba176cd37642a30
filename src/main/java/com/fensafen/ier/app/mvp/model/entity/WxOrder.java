package com.fensafen.ier.app.mvp.model.entity;

/**
 * 下单结果：微信支付参数，支付宝订单串(body)
 */
public class WxOrder {
    /**
     * Read-only and filled by Gson. The WeChat fields feed WeChat Pay, and body carries the Alipay
     * order string.
     */
    private String outTradeNo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    /**
     * Named packageValue because package is a Java keyword; Gson expects a JSON key with this
     * exact name.
     */
    private String packageValue;
    private String sign;
    private String body;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public String getBody() {
        return body;
    }
}
