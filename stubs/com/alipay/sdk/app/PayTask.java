/** Stand-in for the Alipay SDK (not served by any registry): always answers unpaid (user cancelled). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Answers 6001 without any payment screen; Alipay's payV2 runs the payment.
        return Collections.singletonMap("resultStatus", "6001");
    }
}
