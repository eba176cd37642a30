package com.fensafen.ier.app;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** SettingActivity deletes the account after confirmation. */
public class SettingTest extends AppTestBase {

    @Test
    public void deleteAccountConfirmed() throws Exception {
        User user = loginAs("13500000001");
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.tv_del_account).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing is checked only after the logout has been seen.
        waitFor(GlobalValue::isNotLogin);
        assertTrue(setting.isFinishing());
        // Registering the same phone again yields a new soleMark, so the old account must be gone
        // from the server.
        assertNotEquals(user.getSoleMark(), register("13500000001").getSoleMark());
    }
}
