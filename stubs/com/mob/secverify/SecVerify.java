/** Stand-in for the MobTech SDK (not served by any registry): plain stand-in for the sign-in and share services. */
package com.mob.secverify;

import com.mob.secverify.common.callback.InternalCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.tools.utils.UIHandler;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SecVerify {
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    public static void preVerify(PreVerifyCallback callback) {
        deliver(callback, null, failing());
    }

    public static void verify(VerifyCallback callback) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, System.getProperty("secverify.phone", "13800000001"));
        deliver(callback, new VerifyResult(UUID.randomUUID().toString(), token, "CMCC"), failing());
    }

    /**
     * Not in the MobTech SDK, where a server exchanges the token for the phone number.
     */
    public static String resolveToken(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    private static boolean failing() {
        return Boolean.parseBoolean(System.getProperty("secverify.fail"));
    }

    private static <T> void deliver(final InternalCallback<T> callback, final T result, final boolean fail) {
        UIHandler.sendEmptyMessage(0, msg -> {
            if (fail) {
                callback.onFailure(new VerifyException(6119140, "一键登录失败，请使用其他方式登录"));
            } else {
                callback.onComplete(result);
            }
            return false;
        });
    }
}
