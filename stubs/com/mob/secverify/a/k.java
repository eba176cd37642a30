/** Stand-in for the MobTech SecVerify SDK (not served by any registry): what its timeout guard com.mob.secverify.a.f uses. */
package com.mob.secverify.a;

public class k {
    public static String a(String key, String def) {
        return def;
    }
}
