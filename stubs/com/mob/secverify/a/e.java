/** Stand-in for the MobTech SecVerify SDK (not served by any registry): what its timeout guard com.mob.secverify.a.f uses. */
package com.mob.secverify.a;

import android.util.Log;

import com.mob.secverify.common.exception.VerifyException;

public class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public void c(com.mob.secverify.log.b step, VerifyException ex) {
        Log.w("SecVerify", step + ": " + ex.getCode() + " " + ex.getMessage());
    }

    public void a(VerifyException ex) {
        Log.w("SecVerify", ex.getCode() + " " + ex.getMessage());
    }
}
