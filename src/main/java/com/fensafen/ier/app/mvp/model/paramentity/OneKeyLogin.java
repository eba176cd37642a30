package com.fensafen.ier.app.mvp.model.paramentity;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.HashMap;

/**
 * 一键登录参数
 */
public class OneKeyLogin {
    private String opToken;
    private String token;
    private String operator;

    public OneKeyLogin(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public HashMap<String, String> toParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("opToken", opToken);
        map.put("token", token);
        map.put("operator", operator);
        return map;
    }

    /**
     * Hex string of the MD5 of token alone; opToken and operator are not part of it.
     */
    public String getMobTechMd5() {
        return EncryptUtils.encryptMD5ToString(token);
    }
}
