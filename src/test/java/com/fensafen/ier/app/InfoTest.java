package com.fensafen.ier.app;

import static android.os.Looper.getMainLooper;
import static java.time.Duration.ofMillis;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensafen.ier.app.mvp.model.entity.*;
import com.fensafen.ier.app.mvp.ui.activity.InfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.*;

/** InfoActivity lists the requests with their states and agrees, rejects, resends and deletes them. */
@Config(qualifiers = "h2000dp")
public class InfoTest extends AppTestBase {
    private InfoActivity info;
    private User me;

    /**
     * Scans only the attached children, which is why the class runs on a 2000dp high screen. Every
     * row must be laid out to be found. Returns null if no row matches.
     */
    private View row(String nickname) {
        RecyclerView rv = info.findViewById(R.id.rv_info);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            TextView n = v.findViewById(R.id.nickname_tv);
            if (n != null && n.getText().toString().equals(nickname)) return v;
        }
        return null;
    }

    private String shown(String nickname) {
        View r = row(nickname);
        String s = ((TextView) r.findViewById(R.id.tv_title)).getText() + "|";
        for (int id : new int[]{R.id.tv_request_friend_result, R.id.tv_re_send_add_request, R.id.tv_agree})
            if (r.findViewById(id).isShown()) s += ((TextView) r.findViewById(id)).getText() + "|";
        return s;
    }

    /**
     * 9 means no entry at all. Otherwise it is the first entry's status: 0 pending, 1 agreed, -1
     * rejected, as the tests use them.
     */
    private int status(User u) {
        Map<String, String> m = new HashMap<>();
        m.put("oleMark", u.getSoleMark());
        List<Friends> l = server().friendList(m).blockingFirst().getData();
        return l.isEmpty() ? 9 : l.get(0).getStatus();
    }

    /**
     * Registers a user and sends a request from me or to me. The receiver then answers with the
     * given status.
     */
    private User ask(String phone, boolean fromMe, int answer) {
        User o = register(phone), from = fromMe ? me : o, to = fromMe ? o : me;
        Map<String, String> m = new HashMap<>();
        m.put("oleMark", from.getSoleMark());
        m.put("receivePhone", to.getPhone());
        server().friendRequest(m).blockingFirst();
        // The same map is reused, so oleMark still names the sender when the receiver answers.
        m.put("myMark", to.getSoleMark());
        m.put("status", "" + answer);
        server().processApply(m).blockingFirst();
        return o;
    }

    @Test
    public void statesOfRequests() throws Exception {
        me = loginAs("13700000060");
        ask("13700000061", true, 0);
        ask("13700000062", true, -1);
        ask("13700000063", true, 1);
        ask("13700000064", false, 0);
        ask("13700000065", false, -1);
        ask("13700000066", false, 1);
        info = launch(InfoActivity.class);
        waitFor(() -> row("N13700000066") != null);
        assertEquals("您请求添加N13700000061为好友|等待对方处理|", shown("N13700000061"));
        assertEquals("您请求添加N13700000062为好友|对方已拒绝|重新发送|", shown("N13700000062"));
        assertEquals("您请求添加N13700000063为好友|对方已同意|", shown("N13700000063"));
        assertEquals("N13700000064请求添加您为好友,您的位置将被共享!|同意|", shown("N13700000064"));
        assertEquals("N13700000065请求添加您为好友,您的位置将被共享!|您已拒绝|", shown("N13700000065"));
        assertEquals("N13700000066请求添加您为好友,您的位置将被共享!|您已同意|", shown("N13700000066"));
    }

    @Test
    public void agreeRejectResendDeleteAndRefresh() throws Exception {
        me = loginAs("13700000060");
        // x and y asked me and are pending. z rejected my request, so its row offers resend.
        User x = ask("13700000061", false, 0), y = ask("13700000062", false, 0), z = ask("13700000063", true, -1);
        info = launch(InfoActivity.class);
        waitFor(() -> row("N13700000063") != null);
        row("N13700000061").findViewById(R.id.tv_agree).performClick();
        waitFor(() -> status(x) == 1 && shown("N13700000061").contains("您已同意"));
        row("N13700000062").findViewById(R.id.tv_reject).performClick();
        waitFor(() -> status(y) == -1 && shown("N13700000062").contains("您已拒绝"));
        row("N13700000063").findViewById(R.id.tv_re_send_add_request).performClick();
        waitFor(() -> status(z) == 0 && shown("N13700000063").contains("等待对方处理"));
        // Once acted on, none of the three rows offers resend.
        for (String n : new String[]{"N13700000061", "N13700000062", "N13700000063"})
            assertFalse(shown(n).contains("重新发送"));
        for (User u : new User[]{x, y, z}) {
            // A long click deletes the entry. Each deletion is awaited on the server before the
            // next.
            row("N" + u.getPhone()).performLongClick();
            waitFor(() -> status(u) == 9);
        }
        waitFor(() -> "删除成功".equals(lastToast())); // the reply reaches the screen after the server has deleted
        assertNull(info.findViewById(R.id.tv_tip));
        ((SmartRefreshLayout) info.findViewById(R.id.srl)).autoRefresh();
        waitFor(() -> {
            // Advances the clock in each poll so the refresh's delayed work can finish.
            shadowOf(getMainLooper()).idleFor(ofMillis(500));
            TextView tip = info.findViewById(R.id.tv_tip);
            return tip != null && tip.isShown() && tip.getText().toString().equals("您还没有添加好友");
        });
    }
}
