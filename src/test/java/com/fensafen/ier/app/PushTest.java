package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.fensafen.ier.app.util.push.DwtJPushReceiver;
import com.fensafen.ier.app.util.push.DwtJPushService;

import org.junit.Test;

/** The push service and receiver are registered where JPush's intents find them. */
public class PushTest extends AppTestBase {

    @Test
    public void pushComponentsRegistered() {
        PackageManager pm = app.getPackageManager();
        // The service must be found by JPush's action within this package alone.
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(DwtJPushService.class.getName(), pm.resolveService(service, 0).serviceInfo.name);
        Intent message = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName());
        assertEquals(DwtJPushReceiver.class.getName(), pm.queryBroadcastReceivers(message, 0).get(0).activityInfo.name);
    }
}
