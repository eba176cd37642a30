package com.fensafen.ier.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.*;
import com.fensafen.ier.app.mvp.ui.activity.*;

import org.junit.Test;

import java.util.*;

/** AddFriendActivity checks the number, then logs in, asks for payment or sends the request. */
public class AddFriendTest extends AppTestBase {
    private AddFriendActivity add;

    private void confirm(String phone) throws Exception {
        ((EditText) add.findViewById(R.id.edit_target_phone)).setText(phone);
        add.findViewById(R.id.iv_confirm_add).performClick();
        settle();
    }

    /**
     * Reads the target user's friend list straight from the server, skipping the app's UI.
     */
    private List<Friends> friends(User u) {
        Map<String, String> m = new HashMap<>();
        m.put("oleMark", u.getSoleMark());
        return server().friendList(m).blockingFirst().getData();
    }

    @Test
    public void badNumbersAreRefused() throws Exception {
        loginAs("13700000011");
        // Payment is switched off so these checks stop at phone number validation and the server
        // lookup.
        SPUtils.getInstance().put("isSupportPay", false);
        add = launch(AddFriendActivity.class);
        confirm("");
        assertEquals("手机号不能为空！", lastToast());
        // A number that is too short is refused locally with a toast, before any request is made.
        confirm("1370000");
        assertEquals("请输入正确的手机号", lastToast());
        confirm("13799999999");
        // An unregistered number is refused by the server, and the screen stays open.
        waitFor(() -> "该手机号还未注册".equals(lastToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void loginThenPaymentGate() throws Exception {
        // No user is logged in, so confirming starts the login flow first.
        add = launch(AddFriendActivity.class);
        confirm("13700000012");
        waitFor(GlobalValue::isLogin);
        assertEquals("成功", lastToast());
        // The target phone is registered here so the second confirm gets past the lookup and
        // reaches the payment gate.
        register("13700000012");
        SPUtils.getInstance().put("isSupportPay", true);
        confirm("13700000012");
        // With pay enabled and no member status, the activity opens PayActivity and sends no
        // request.
        assertEquals(PayActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(friends(GlobalValue.getLocalUser()).isEmpty());
    }

    @Test
    public void requestIsSentAndListsRefresh() throws Exception {
        User a = loginAs("13700000011"), b = register("13700000012");
        SPUtils.getInstance().put("isSupportPay", false);
        // The red dot on the main screen must be hidden before the request and visible after it.
        View dot = launch(MainActivity.class).findViewById(R.id.v_red_point);
        waitFor(() -> dot.getVisibility() == View.GONE);
        add = launch(AddFriendActivity.class);
        confirm(b.getPhone());
        waitFor(() -> "发送成功".equals(lastToast()));
        assertTrue(add.isFinishing());
        Friends f = friends(b).get(0);
        assertEquals(a.getSoleMark(), f.getSoleMark());
        // A new, unanswered request shows status 0 on the receiver's list.
        assertEquals(0, f.getStatus());
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
    }
}
