package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;

import org.junit.Test;

/** A logged-out tap that needs a login runs the one-key phone login. */
public class PhoneLoginTest extends AppTestBase {

    @Test
    public void tapNeedingLoginLogsInByPhone() throws Exception {
        User me = register("13900000001");
        befriend(register("13900000002"), me);
        SPUtils.getInstance().put("isAgreeProtocol", true);
        SPUtils.getInstance().put("terminalId", 1000L);
        NewMainActivity main = launch(NewMainActivity.class);
        TextView name = main.findViewById(R.id.myname_tv);
        RecyclerView list = main.findViewById(R.id.rv_person);
        // System properties are shared by the whole JVM. The finally block clears both so later
        // tests see no forced phone and no forced failure.
        System.setProperty("secverify.phone", me.getPhone());
        System.setProperty("secverify.fail", "true");
        try {
            name.performClick();
            settle();
            // While failure is forced, the tap only shows a toast and no one is logged in.
            assertEquals("一键登录失败", lastToast());
            assertNull(GlobalValue.getLocalUser());
            System.clearProperty("secverify.fail");
            main.findViewById(R.id.xiaoxi_rl).performClick();
            // The list filling with two entries shows that the login from this second tap
            // completed.
            waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        } finally {
            System.clearProperty("secverify.phone");
            System.clearProperty("secverify.fail");
        }
        assertEquals(me.getSoleMark(), GlobalValue.getLocalUser().getSoleMark());
        assertEquals("N13900000001", name.getText().toString());
    }
}
