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
        boolean fail = failing();
        VerifyResult result = null;
        if (!fail) {
            String phone = System.getProperty("secverify.phone", "13800000001");
            String token = UUID.randomUUID().toString();
            TOKENS.put(token, phone);
            result = new VerifyResult(UUID.randomUUID().toString(), token, operator(phone));
        }
        deliver(callback, result, fail);
    }

    public static String resolveToken(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    private static boolean failing() {
        return Boolean.parseBoolean(System.getProperty("secverify.fail"));
    }

    private static String operator(String phone) {
        if (phone.matches("1(3[4-9]|47|5[0-27-9]|78|8[2-47-8]|98)\\d*")) {
            return "CMCC";
        }
        return phone.matches("1(3[0-2]|45|5[56]|66|7[56]|8[56])\\d*") ? "CUCC" : "CTCC";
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
