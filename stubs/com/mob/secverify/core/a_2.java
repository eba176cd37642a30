/** Stand-in for the MobTech SecVerify SDK (not served by any registry): what its timeout guard com.mob.secverify.a.f uses. */
package com.mob.secverify.core;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 b() {
        return INSTANCE;
    }

    public Object c() {
        return null;
    }
}
