/** Stand-in for the MobTech SecVerify SDK (not served by any registry): what its timeout guard com.mob.secverify.a.f uses. */
package com.mob.secverify.core;

public class a {
    private static final a INSTANCE = new a();

    public static a b() {
        return INSTANCE;
    }

    public Object c() {
        return null;
    }
}
