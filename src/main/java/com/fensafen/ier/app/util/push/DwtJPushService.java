/*
 * Empty subclass of the JPush common service that adds no behaviour of its own.
 */
package com.fensafen.ier.app.util.push;

import cn.jpush.android.service.JCommonService;

public class DwtJPushService extends JCommonService {
}
