package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensafen.ier.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WXPayEntryActivity relays WeChat's payment result codes as events and closes. */
public class WXPayEntryTest extends AppTestBase {
    private final List<String> got = new ArrayList<>();

    @Subscriber(tag = "we_chat_pay_successful")
    void paid(String s) {
        got.add("ok");
    }

    @Subscriber(tag = "we_chat_pay_fail")
    void failed(String s) {
        got.add("fail");
    }

    @Test
    public void resultCodesBecomeEvents() {
        EventBus.getDefault().register(this);
        // Four codes give three events: 0 reports success and only two of -2, -1 and -5 report a
        // failure; every code must close the activity.
        for (int code : new int[]{0, -2, -1, -5}) {
            WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
            PayResp resp = new PayResp();
            resp.errCode = code;
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
        }
        assertEquals(Arrays.asList("ok", "fail", "fail"), got);
    }
}
