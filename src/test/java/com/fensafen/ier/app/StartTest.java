package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.model.entity.WxUser;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.fensafen.ier.app.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The launcher reads the channel switches and opens the main screen. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherStoresSwitchesAndOpensMain() throws Exception {
        // The launcher entry in the manifest must be WelcomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = launch(WelcomeActivity.class, launch);
        // The other switches are read as soon as this key exists, so they must all be stored no
        // later than it.
        waitFor(() -> SPUtils.getInstance().contains("IS_SUPPORT_PHONE"));
        assertTrue(SPUtils.getInstance().getBoolean("isSupportPay"));
        assertTrue(SPUtils.getInstance().getBoolean("isSupportWeChatLogin"));
        // Welcome hands over to NewMainActivity and finishes itself.
        assertEquals(NewMainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void phoneUserWithoutCachedWeChatUserStaysThemselves() throws Exception {
        // Without a cached wxUser, switching on WeChat login must not replace the phone user.
        User user = loginAs("13822220002");
        SPUtils.getInstance().put("isSupportWeChatLogin", true);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(NewMainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        settle();
        assertEquals(user.getSoleMark(), GlobalValue.getLocalUser().getSoleMark());
    }

    @Test
    public void loggedInWeChatUserIsLoggedInAgainFirst() throws Exception {
        User user = loginAs("13700000001");
        SPUtils.getInstance().put("isSupportWeChatLogin", true);
        CacheDoubleStaticUtils.put("wxUser", new WxUser("wx13700000001", "N13700000001", "", "1"));
        Map<String, String> rename = new HashMap<>();
        rename.put("soleMark", user.getSoleMark());
        rename.put("nickname", "改名");
        rename.put("capiSignParam", user.getSoleMark());
        // The server nickname is changed first. Seeing the new name locally proves that a fresh
        // login ran at start instead of the stored user being kept.
        server().modifyNickname(rename).blockingFirst();
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(NewMainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals("改名", GlobalValue.getLocalUser().getNickname());
    }
}
