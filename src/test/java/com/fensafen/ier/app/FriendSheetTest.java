package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.LocationActivity;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The friend sheet (IndexOpDialogFragment) and what its menu entries do. */
public class FriendSheetTest extends AppTestBase {
    private Fragment care;
    private RecyclerView rv;

    @Test
    public void sheetTogglesVisibilityShowsTrackRenamesAndDeletes() throws Exception {
        User me = loginAs("13700000021"), fr = register("13700000022");
        befriend(me, fr);
        SPUtils.getInstance().put("isAgreeProtocol", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMainActivity main = launch(NewMainActivity.class);
        care = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        rv = care.getView().findViewById(R.id.rv_person);
        // Position 2 is the friend's row. Wait until it is laid out before row() uses it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);

        // Each open reads the current data, so the label shows the toggle that was just made.
        View op = open();
        assertEquals("不许ta看", text(op, R.id.tv_my_visible));
        tap(op.findViewById(R.id.ll_do_not_give_him_look));
        waitFor(() -> friends(me).get(0).getVisible() == 0);
        assertEquals("允许ta看", text(open(), R.id.tv_my_visible));

        tap(open().findViewById(R.id.ll_sport_track));
        Intent track = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(fr.getPhone(), track.<Friends>getParcelableExtra("friend").getPhone());
        // Once the friend forbids viewing, the track entry refuses like the row buttons.
        Map<String, String> forbid = new HashMap<>();
        forbid.put("myMark", fr.getSoleMark());
        forbid.put("oleMark", me.getSoleMark());
        forbid.put("status", "1");
        forbid.put("visible", "0");
        // Signed by the friend, who is the acting user.
        forbid.put("capiSignParam", fr.getSoleMark());
        server().processApply(forbid).blockingFirst();
        // The care fragment reloads on this EventBus tag, which brings the changed myVisible into
        // its adapter.
        EventBus.getDefault().post("", "processFriendsRequestSuccess");
        BaseQuickAdapter<Friends, ?> adapter = ReflectionHelpers.getField(care, "mIndexFriendsAdapter");
        // Data index 1 is the friend, shown at adapter position 2. Index 0 is self.
        waitFor(() -> adapter.getData().get(1).getMyVisible() == 0 && rv.findViewHolderForAdapterPosition(2) != null);
        tap(open().findViewById(R.id.ll_sport_track));
        assertEquals("对方不允许查看", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(open().findViewById(R.id.ll_modify_remark));
        Dialog input = ShadowDialog.getLatestDialog();
        // An empty remark is refused before any request.
        tap(input.findViewById(R.id.tv_confirm));
        assertEquals("备注不能为空", lastToast());
        ((EditText) input.findViewById(R.id.et_content)).setText("老王");
        tap(input.findViewById(R.id.tv_confirm));
        waitFor(() -> "老王".equals(friends(me).get(0).getNote()) && "老王".equals(text(row(), R.id.tv_name)));

        tap(open().findViewById(R.id.ll_delete_friend_each_other));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three rows are left: self plus the two that are not users. Both sides' lists must be
        // empty.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(friends(me).isEmpty() && friends(fr).isEmpty());
    }

    private View row() {
        // Throws if position 2 is not laid out, which is why callers wait for it first.
        return rv.findViewHolderForAdapterPosition(2).itemView;
    }

    private View open() {
        // The sheet is added to the care fragment's child manager under the tag "op".
        row().findViewById(R.id.tv_manage).performClick();
        return care.getChildFragmentManager().findFragmentByTag("op").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper first, so a sheet or dialog just shown is attached before the click.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Signed as u, the user whose list is read.
     */
    private List<Friends> friends(User u) {
        Map<String, String> m = new HashMap<>();
        m.put("oleMark", u.getSoleMark());
        m.put("capiSignParam", u.getSoleMark());
        return server().friendList(m).blockingFirst().getData();
    }
}
