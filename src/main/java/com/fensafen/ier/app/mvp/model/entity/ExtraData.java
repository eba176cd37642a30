package com.fensafen.ier.app.mvp.model.entity;

/**
 * 特殊账户
 */
public class ExtraData {
    private String phone;
    private String remark;

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }
}
