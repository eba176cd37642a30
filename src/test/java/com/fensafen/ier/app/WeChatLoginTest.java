package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.entity.WxUser;
import com.fensafen.ier.app.mvp.ui.activity.LoginActivity;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.wxapi.WXPayEntryActivity;
import com.fensafen.ier.server.LocalServer;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** WeChat login from LoginActivity, and re-login with the cached WeChat user after a WeChat payment. */
public class WeChatLoginTest extends AppTestBase {

    @Test
    public void weChatButtonLogsIn() throws Exception {
        // These set the profile the Wechat stub returns; they are cleared in finally so other
        // tests get its defaults.
        System.setProperty("wechat.openid", "wx-t2");
        System.setProperty("wechat.nickname", "小王");
        try {
            LoginActivity login = launch(LoginActivity.class);
            login.findViewById(R.id.ll_wx_login).performClick();
            waitFor(login::isFinishing);
        } finally {
            System.clearProperty("wechat.openid");
            System.clearProperty("wechat.nickname");
        }
        User user = GlobalValue.getLocalUser();
        assertEquals("小王", user.getNickname());
        assertEquals("wx-t2", CacheDoubleStaticUtils.getParcelable("wxUser", WxUser.CREATOR).getOpenId());
        // The server must return the same user for the same wxId, with the nickname taken from
        // WeChat.
        Map<String, String> map = new HashMap<>();
        map.put("wxId", "wx-t2");
        User held = server().wxRegisterLogin(map).blockingFirst().getData();
        assertEquals(user.getSoleMark(), held.getSoleMark());
        assertEquals("小王", held.getNickname());
    }

    @Test
    public void paidWeChatUserIsLoggedInAgainFromPay() throws Exception {
        User user = loginAs("13700000002");
        // The cached WeChat user and a year of membership let the pay flow log in again and see
        // member status 1.
        CacheDoubleStaticUtils.put("wxUser", new WxUser("wx13700000002", "N13700000002", "", "1"));
        LocalServer.makeMember(user.getSoleMark());
        PayActivity pay = launch(PayActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        launch(WXPayEntryActivity.class).onResp(paid);
        waitFor(pay::isFinishing);
        assertEquals(1, GlobalValue.getMemberStatus());
    }
}
