package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.ui.activity.PersonalDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** PersonalDataActivity shows the user and changes the nickname. */
public class PersonalDataTest extends AppTestBase {

    @Test
    public void showsUserAndChangesNickname() throws Exception {
        loginAs("13400000001");
        PersonalDataActivity page = launch(PersonalDataActivity.class);
        TextView nickname = page.findViewById(R.id.tv_nickname);
        // Here the nickname starts as N followed by the phone number.
        assertEquals("N13400000001", nickname.getText().toString());
        assertEquals("13400000001", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());
        nickname.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("新名字");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The new name must reach the view, the stored local user and the server record alike.
        waitFor(() -> "新名字".equals(nickname.getText().toString()));
        assertEquals("新名字", GlobalValue.getLocalUser().getNickname());
        assertEquals("新名字", register("13400000001").getNickname());
    }
}
