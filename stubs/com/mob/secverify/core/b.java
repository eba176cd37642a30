/** Stand-in for the MobTech SecVerify SDK (not served by any registry): what its timeout guard com.mob.secverify.a.f uses. */
package com.mob.secverify.core;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public int s() {
        return 5000;
    }

    public long l() {
        return 5000L;
    }

    public long k() {
        return 5000L;
    }
}
