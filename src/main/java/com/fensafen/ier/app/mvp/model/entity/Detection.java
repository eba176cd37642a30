package com.fensafen.ier.app.mvp.model.entity;

/**
 * 图片检测结果
 */
public class Detection {
}
