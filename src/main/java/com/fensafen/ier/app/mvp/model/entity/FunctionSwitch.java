package com.fensafen.ier.app.mvp.model.entity;

/**
 * 渠道开关：微信支付、支付宝支付、微信登录、手机号登录
 */
public class FunctionSwitch {
    /**
     * Keys missing from the response leave a switch false, so a channel stays off unless the
     * server turns it on.
     */
    private boolean wxSwitch;
    private boolean aliSwitch;
    private boolean wxloginSwitch;
    private boolean telSwitch;

    public boolean isWxSwitch() {
        return wxSwitch;
    }

    public boolean isAliSwitch() {
        return aliSwitch;
    }

    public boolean isWxloginSwitch() {
        return wxloginSwitch;
    }

    public boolean isTelSwitch() {
        return telSwitch;
    }
}
