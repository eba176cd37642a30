package com.fensafen.ier.app.mvp.model.entity;

/**
 * 特殊账户
 */
public class ExtraData {
}
