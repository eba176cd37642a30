package com.fensafen.ier.app.mvp.model.entity;

/**
 * 服务器统一返回格式 {code, message, data}
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Success means code 200 exactly. Any other code counts as failure, including 0 when the JSON
     * has no code.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
