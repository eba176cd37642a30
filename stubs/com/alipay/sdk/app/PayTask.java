/** Stand-in for the Alipay SDK (not served by any registry): answers unpaid (user cancelled); only a test's own setPaidForTest(true) makes it answer paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaidForTest ? "9000" : "6001");
        result.put("memo", sPaidForTest ? "支付成功" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
