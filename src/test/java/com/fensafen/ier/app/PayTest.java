package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The products, their selection and price, and paying by Alipay or WeChat, which stays unpaid. */
public class PayTest extends AppTestBase {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * All five product rows must be bound before a test touches them.
     */
    private PayActivity open(String phone) throws Exception {
        loginAs(phone);
        PayActivity pay = launch(PayActivity.class);
        RecyclerView rv = pay.findViewById(R.id.rv_products);
        waitFor(() -> rv.getChildCount() == 5);
        return pay;
    }

    @Test
    public void productsSelectionAndAlipayStaysUnpaid() throws Exception {
        PayActivity pay = open("13700000012");
        RecyclerView.LayoutManager rows = ((RecyclerView) pay.findViewById(R.id.rv_products)).getLayoutManager();
        View root = pay.getWindow().getDecorView();
        assertEquals("开通会员", text(root, R.id.tv_member_type));
        // Position 1 starts selected, so the summary shows its price.
        assertEquals("￥19.90", text(root, R.id.tv_payment_amount));
        assertEquals("年度会员", text(rows.findViewByPosition(3), R.id.tv_product_name));
        assertEquals("￥128.0", text(rows.findViewByPosition(3), R.id.tv_price));
        assertEquals("￥360.0", text(rows.findViewByPosition(3), R.id.tv_original_price));
        // 128 over 365 days is 0.3507, which is shown as 0.35.
        assertEquals("仅0.35元/天", text(rows.findViewByPosition(3), R.id.tv_unit_price));
        assertEquals("仅0.66元/天", text(rows.findViewByPosition(1), R.id.tv_unit_price));
        assertTrue(rows.findViewByPosition(1).isSelected());
        rows.findViewByPosition(3).performClick();
        settle();
        assertTrue(rows.findViewByPosition(3).isSelected());
        assertFalse(rows.findViewByPosition(1).isSelected());
        // The summary uses two decimals while the row uses one, so the same price reads 128.00
        // here and 128.0 in the row.
        assertEquals("￥128.00", text(root, R.id.tv_payment_amount));
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        // Each poll advances the clock 100 ms so that delayed callbacks can reach the failure
        // toast.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "支付失败".equals(lastToast());
        });
        // The order number comes from the private field, so the server is asked about this very
        // order.
        Field no = PayActivity.class.getDeclaredField("mOutTradeNo");
        no.setAccessible(true);
        Map<String, String> order = new HashMap<>();
        order.put("outTradeNo", (String) no.get(pay));
        assertEquals("订单未支付", server().confirmPayment(order).blockingFirst().getMessage());
        // A failed payment must leave the account without membership.
        assertEquals(0, register("13700000012").getMemberStatus());
    }

    @Test
    public void weChatPayHandsTheOrderToTheSdk() throws Exception {
        PayActivity pay = open("13700000013");
        Field field = PayActivity.class.getDeclaredField("mIWXAPI");
        field.setAccessible(true);
        IWXAPI real = (IWXAPI) field.get(pay);
        List<Object> sent = new ArrayList<>();
        // Every call is forwarded to the real API. Only sendReq is recorded, first its request and
        // then its result.
        field.set(pay, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            Object result = m.invoke(real, a);
            if (m.getName().equals("sendReq")) {
                sent.add(a[0]);
                sent.add(result);
            }
            return result;
        }));
        pay.findViewById(R.id.ll_wepay).performClick();
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        waitFor(() -> !sent.isEmpty());
        PayReq req = (PayReq) sent.get(0);
        assertEquals("wx0000000000000000", req.appId);
        assertEquals("1600000000", req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.prepayId.startsWith("wx") && req.sign.length() == 32);
        // sendReq returns false here, and the screen must stay open afterwards.
        assertEquals(false, sent.get(1));
        settle();
        assertFalse(pay.isFinishing());
    }
}
