/*
 * Empty subclass of the JPush message receiver, so every callback keeps its inherited behaviour.
 */
package com.fensafen.ier.app.util.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class DwtJPushReceiver extends JPushMessageReceiver {
}
