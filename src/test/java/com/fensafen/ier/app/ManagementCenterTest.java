package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.ui.activity.LoginActivity;
import com.fensafen.ier.app.mvp.ui.activity.MainActivity;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.mvp.ui.activity.PersonalDataActivity;
import com.fensafen.ier.app.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

/** The management centre in MainActivity: its grid, its header and the avatar login. */
public class ManagementCenterTest extends AppTestBase {
    private MainActivity main;

    /**
     * Every test here starts on the personal tab, with the fragment read by its field name.
     */
    private View open() {
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.ll_personal));
        return ReflectionHelpers.<Fragment>getField(main, "mPersonalFragment").getView();
    }

    @Test
    public void gridOpensItsScreens() throws Exception {
        RecyclerView grid = open().findViewById(R.id.rv_op);
        // There is one entry per grid position, in adapter order. A null entry means the tap must
        // start nothing.
        String[] want = {SettingActivity.class.getName(), PersonalDataActivity.class.getName(), null,
                Settings.ACTION_LOCATION_SOURCE_SETTINGS, null, PayActivity.class.getName()};
        for (int i = 0; i < want.length; i++) {
            tap(grid.findViewHolderForAdapterPosition(i).itemView);
            // Taking the next started activity removes it from the queue, so each position is
            // checked only against its own tap.
            Intent next = shadowOf(main).getNextStartedActivity();
            // Implicit intents such as the location settings have no component, so their action is
            // compared instead.
            assertEquals(want[i], next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
            // Position 2 only shows a toast naming QQ.
            if (i == 2) assertTrue(lastToast().contains("QQ"));
        }
    }

    @Test
    public void headerFollowsLoginAndAvatarLogsIn() throws Exception {
        View centre = open();
        TextView name = centre.findViewById(R.id.tv_name);
        String tap = app.getString(R.string.please_tap_avatar_to_login);
        assertEquals(tap, name.getText().toString());
        tap(centre.findViewById(R.id.iv_avatar));
        waitFor(() -> "用户0001".equals(name.getText().toString()));
        assertEquals("13800000001", GlobalValue.getLocalUser().getPhone());
        // Clearing the user alone does not reset the header. The logoutSuccess event does.
        GlobalValue.clearUser();
        EventBus.getDefault().post("", "logoutSuccess");
        assertEquals(tap, name.getText().toString());
        // With WeChat login switched on, the avatar opens LoginActivity instead of logging in
        // directly.
        SPUtils.getInstance().put("isSupportWeChatLogin", true);
        tap(centre.findViewById(R.id.iv_avatar));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
