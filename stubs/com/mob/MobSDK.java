/** Stand-in for the MobTech SDK (not served by any registry): plain stand-in for the sign-in and share services. */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile boolean sGranted;

    public static void init(Context context) {
    }

    public static int isAuth() {
        return sGranted ? 1 : 0;
    }

    /**
     * The callback is never called here; the MobTech SDK reports the result through it.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sGranted = granted;
    }
}
