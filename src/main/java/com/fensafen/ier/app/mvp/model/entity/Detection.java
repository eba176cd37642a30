package com.fensafen.ier.app.mvp.model.entity;

/**
 * 图片检测结果
 */
public class Detection {
    private boolean pass;
    private String result;

    public boolean isPass() {
        return pass;
    }

    public String getResult() {
        return result;
    }
}
