package com.fensafen.ier.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.mvp.ui.activity.LinksActivity;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.fensafen.ier.app.mvp.ui.dialog.PermissionDialog;
import com.mob.MobSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The privacy consent dialog's links, agree and disagree. */
public class ConsentTest extends AppTestBase {

    /**
     * The consent dialog is the fragment tagged "protocol". After agreeing it is removed.
     */
    private View protocol(NewMainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("protocol").getView();
    }

    @Test
    public void linksOpenPagesAndAgreeStartsSdksAndTerminal() throws Exception {
        // Records a refusal first, so isAuth reads 1 only if agreeing grants it again.
        MobSDK.submitPolicyGrantResult(false, null);
        NewMainActivity main = launch(NewMainActivity.class);
        TextView message = protocol(main).findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        StringBuilder opened = new StringBuilder();
        // Each link must open LinksActivity. Label and link extra are appended in span order, so
        // one compare checks both links.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(message);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LinksActivity.class.getName(), next.getComponent().getClassName());
            opened.append(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link))).append(next.getStringExtra("link"));
        }
        assertEquals("《隐私声明》http://docs.example/privacy.html《用户协议》http://docs.example/terms.html", opened.toString());
        protocol(main).findViewById(R.id.tv_agree).performClick();
        // The permission dialog follows agreement. By then the terminal id and consent flag must
        // be stored.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(SPUtils.getInstance().getLong("terminalId") > 0);
        assertTrue(SPUtils.getInstance().getBoolean("isAgreeProtocol"));
        assertEquals(1, MobSDK.isAuth());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("protocol"));
    }

    @Test
    public void disagreeExits() {
        NewMainActivity main = launch(NewMainActivity.class);
        protocol(main).findViewById(R.id.tv_disagree).performClick();
        // The default is true, so this passes only if disagreeing stored false.
        assertFalse(SPUtils.getInstance().getBoolean("isAgreeProtocol", true));
        assertTrue(main.isFinishing());
    }
}
