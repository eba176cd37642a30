package com.fensafen.ier.app;

import static org.junit.Assert.*;

import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.util.BusinessUtils;
import com.fensafen.ier.server.LocalServer;

import org.junit.Test;

/** BusinessUtils.isNeedPay and isNotLogin. */
public class BusinessUtilsTest extends AppTestBase {

    @Test
    public void needPayUnlessPaymentOffOrMember() {
        String soleMark = loginAs("13700000031").getSoleMark();
        // Logged in but not a member, so the checks before makeMember depend only on the
        // isSupportPay switch.
        assertTrue(BusinessUtils.isNeedPay()); // switches never read: the check stays in force
        SPUtils.getInstance().put("isSupportPay", true);
        assertTrue(BusinessUtils.isNeedPay());
        SPUtils.getInstance().put("isSupportPay", false);
        assertFalse(BusinessUtils.isNeedPay());
        SPUtils.getInstance().put("isSupportPay", true);
        LocalServer.makeMember(soleMark);
        // Logs in again so the stored user carries the membership just granted on the server.
        loginAs("13700000031");
        assertFalse(BusinessUtils.isNeedPay());
    }

    @Test
    public void notLoginRunsCallbackOnlyWhenLoggedOut() {
        // A one-element array lets the lambda count its calls. The callback always returns true.
        int[] calls = {0};
        Handler.Callback login = msg -> ++calls[0] > 0;
        assertTrue(BusinessUtils.isNotLogin(null, login));
        assertEquals(1, calls[0]);
        loginAs("13700000032");
        assertFalse(BusinessUtils.isNotLogin(null, login));
        assertEquals(1, calls[0]);
    }
}
