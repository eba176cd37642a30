package com.fensafen.ier.app.appcom;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.fensafen.ier.app.mvp.model.entity.User;

/**
 * 本地保存的登录用户
 */
public class GlobalValue {
    private static final String KEY_USER = "user";

    public static void setUser(User user) {
        CacheDoubleStaticUtils.put(KEY_USER, user);
    }

    public static User getLocalUser() {
        return CacheDoubleStaticUtils.getParcelable(KEY_USER, User.CREATOR);
    }

    public static void clearUser() {
        CacheDoubleStaticUtils.remove(KEY_USER);
    }

    public static boolean isLogin() {
        return getLocalUser() != null;
    }

    public static boolean isNotLogin() {
        return !isLogin();
    }

    public static int getMemberStatus() {
        User user = getLocalUser();
        return user == null ? 0 : user.getMemberStatus();
    }

    /**
     * "" when nobody is logged in, so request maps never hold null.
     */
    public static String getSoleMark() {
        User user = getLocalUser();
        return user == null ? "" : user.getSoleMark();
    }
}
