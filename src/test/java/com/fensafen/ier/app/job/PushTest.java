package com.fensafen.ier.app.job;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.fensafen.ier.app.AppTestBase;
import com.fensafen.ier.app.util.push.DwtJPushReceiver;
import com.fensafen.ier.app.util.push.DwtJPushService;

import org.junit.Test;

/** Job 18: the push service and receiver are registered. */
public class PushTest extends AppTestBase {

    @Test
    public void pushComponentsRegistered() throws Exception {
        PackageManager pm = app.getPackageManager();
        pm.getServiceInfo(new ComponentName(app, DwtJPushService.class), 0);
        pm.getReceiverInfo(new ComponentName(app, DwtJPushReceiver.class), 0);
    }
}
