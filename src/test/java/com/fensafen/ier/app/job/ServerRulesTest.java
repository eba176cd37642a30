package com.fensafen.ier.app.job;

import static org.junit.Assert.assertEquals;

import com.fensafen.ier.app.AppTestBase;
import com.fensafen.ier.app.mvp.model.entity.*;

import org.junit.Test;

import java.util.*;

/** The server replacement's friend relation rules, read back from both sides through CommonService. */
public class ServerRulesTest extends AppTestBase {

    private String request(User from, String phone) {
        Map<String, String> m = new HashMap<>();
        m.put("oleMark", from.getSoleMark());
        m.put("receivePhone", phone);
        BaseResponse r = server().friendRequest(m).blockingFirst();
        return r.isSuccess() ? "ok" : r.getMessage();
    }

    private String apply(User me, User o, int status, int sendOrReception, int visible) {
        Map<String, String> m = new HashMap<>();
        m.put("myMark", me.getSoleMark());
        m.put("oleMark", o.getSoleMark());
        m.put("status", "" + status);
        m.put("sendOrReception", "" + sendOrReception);
        m.put("visible", "" + visible);
        BaseResponse r = server().processApply(m).blockingFirst();
        return r.isSuccess() ? "ok" : r.getMessage();
    }

    private String state(User me) {
        Map<String, String> m = new HashMap<>();
        m.put("oleMark", me.getSoleMark());
        String s = "";
        for (Friends f : server().friendList(m).blockingFirst().getData())
            s += f.getPhone() + ":" + f.getStatus() + "/" + f.getSendOrReception() + "/" + f.getVisible() + "/" + f.getMyVisible();
        return s;
    }

    private void both(User a, User b, String aSees, String bSees) {
        assertEquals(aSees, state(a));
        assertEquals(bSees, state(b));
    }

    @Test
    public void requestRejectResendAgree() {
        User a = register("13700000051"), b = register("13700000052");
        assertEquals("该手机号还未注册", request(a, "13799999999"));
        assertEquals("不能添加自己为好友", request(a, a.getPhone()));
        assertEquals("ok", request(a, b.getPhone()));
        both(a, b, "13700000052:0/1/1/1", "13700000051:0/0/1/1");
        assertEquals("已发送过好友请求，请等待对方处理", request(a, b.getPhone()));
        assertEquals("对方已向您发送好友请求，请在消息中处理", request(b, a.getPhone()));
        assertEquals("无法处理该好友请求", apply(a, b, 1, 0, 1));
        assertEquals("ok", apply(b, a, -1, 0, 1));
        both(a, b, "13700000052:-1/1/1/1", "13700000051:-1/0/1/1");
        assertEquals("ok", apply(a, b, 0, 1, 1));
        both(a, b, "13700000052:0/1/1/1", "13700000051:0/0/1/1");
        assertEquals("ok", apply(b, a, 1, 0, 1));
        both(a, b, "13700000052:1/1/1/1", "13700000051:1/0/1/1");
        assertEquals("你们已经是好友了", request(a, b.getPhone()));
        assertEquals("你们已经是好友了", apply(a, b, 0, 1, 1));
    }

    @Test
    public void visibilityAndDelete() {
        User a = register("13700000051"), b = register("13700000052");
        befriend(a, b);
        assertEquals("ok", apply(b, a, 1, 0, 0));
        both(a, b, "13700000052:1/1/1/0", "13700000051:1/0/0/1");
        assertEquals("ok", apply(a, b, -2, 0, 1));
        both(a, b, "", "");
        assertEquals("ok", request(b, a.getPhone()));
        both(a, b, "13700000052:0/0/1/1", "13700000051:0/1/1/1");
    }
}
