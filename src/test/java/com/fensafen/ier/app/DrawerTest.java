package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.InfoActivity;
import com.fensafen.ier.app.mvp.ui.activity.LinksActivity;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.mvp.ui.activity.PersonalDataActivity;
import com.fensafen.ier.server.LocalServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer of NewMainActivity. */
public class DrawerTest extends AppTestBase {

    /**
     * Set by open, so tap and confirm act on the latest launch.
     */
    private NewMainActivity main;

    /**
     * Clicks, lets pending work run, and returns the next started activity, or null if none
     * started.
     */
    private Intent tap(int id) throws Exception {
        main.findViewById(id).performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    private void confirm() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Presets consent and a terminal id, the state that agreeing to the consent dialog leaves
     * behind.
     */
    private NewMainActivity open() {
        SPUtils.getInstance().put("isAgreeProtocol", true);
        SPUtils.getInstance().put("terminalId", 1000L);
        return main = launch(NewMainActivity.class);
    }

    @Test
    public void headerAndEntries() throws Exception {
        // Made a member before login, so the logged-in user carries the expiry date shown in the
        // header.
        LocalServer.makeMember(register("13600000001").getSoleMark());
        User user = loginAs("13600000001");
        open();
        TextView name = main.findViewById(R.id.myname_tv);
        assertEquals("N13600000001", name.getText().toString());
        assertEquals("会员至 " + user.getExpireTime() + " 到期", ((TextView) main.findViewById(R.id.member_state_tv)).getText().toString());
        // The avatar sits two levels above the name. A non-null Glide target tag shows a load into
        // it was started.
        View header = (View) name.getParent().getParent();
        assertNotNull(header.findViewById(R.id.civ_avatar).getTag(R.id.glide_custom_view_target_tag));
        // Drops activities started by the launch, so each tap returns the one it started.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(InfoActivity.class.getName(), tap(R.id.xiaoxi_rl).getComponent().getClassName());
        assertEquals("隐私协议", tap(R.id.yinsi_rl).getStringExtra("title"));
        Intent terms = tap(R.id.userautn_rl);
        assertEquals(LinksActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("用户协议", terms.getStringExtra("title"));
        Intent set = tap(R.id.dingweiset_ll);
        while (!Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(set.getAction())) set = shadowOf(main).getNextStartedActivity();
        shadowOf(main).clearNextStartedActivities();
        // Sharing starts no activity.
        assertNull(tap(R.id.share_ll));
        tap(R.id.kefu_rl);
        assertTrue(lastToast().startsWith("您的QQ版本过低"));
        assertEquals(PersonalDataActivity.class.getName(), tap(R.id.geren_rl).getComponent().getClassName());
        assertEquals(PayActivity.class.getName(), tap(R.id.memberset_ll).getComponent().getClassName());
    }

    @Test
    public void logoutAndDeleteAccountAreConfirmed() throws Exception {
        User user = loginAs("13600000002");
        // The friend makes the list hold two entries: self and friend.
        befriend(register("13600000003"), user);
        open();
        RecyclerView list = main.findViewById(R.id.rv_person);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        tap(R.id.exitlogin_ll);
        confirm();
        assertNull(GlobalValue.getLocalUser());
        // After logout only the self entry remains.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(main.isFinishing());
        // With nobody logged in, deleting the account is refused with a toast.
        tap(R.id.canceluser_rl);
        assertEquals("您还没有登录！", lastToast());
        // Restores the user and relaunches to go through deletion.
        GlobalValue.setUser(user);
        open();
        tap(R.id.canceluser_rl);
        confirm();
        waitFor(() -> GlobalValue.getLocalUser() == null);
        // Registering the same phone again yields a new soleMark, which shows the old account is
        // gone.
        assertNotEquals(user.getSoleMark(), register("13600000002").getSoleMark());
    }
}
