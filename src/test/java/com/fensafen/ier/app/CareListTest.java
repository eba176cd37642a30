package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** The care list of NewMainActivity and CareFragment's friend filter. */
public class CareListTest extends AppTestBase {

    @Test
    public void listShowsSelfThenFriendsWithAddressesRefreshesAndResetsOnLogout() throws Exception {
        // The third user only sends a request. While it is unanswered it shows as the red point.
        User me = loginAs("13700000011"), fr = register("13700000012"), other = register("13700000013");
        befriend(me, fr);
        server().friendRequest(map("oleMark", other.getSoleMark(), "receivePhone", me.getPhone())).blockingFirst();
        AMapTrackClient track = new AMapTrackClient(app);
        long mine = track.addTerminal(me.getSoleMark()), his = track.addTerminal(fr.getSoleMark());
        track.addPoint(mine, new Point(30.1, 120.2, 1000));
        track.addPoint(his, new Point(31.5, 121.3, 1000));
        // The server needs the friend's terminal to find his points. Mine is stored locally below.
        server().renewsTerminalId(map("soleMark", fr.getSoleMark(), "terminalId", "" + his)).blockingFirst();
        SPUtils.getInstance().put("isAgreeProtocol", true);
        SPUtils.getInstance().put("terminalId", mine);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMainActivity main = launch(NewMainActivity.class);
        View care = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        RecyclerView rv = care.findViewById(R.id.rv_person);
        GeocodeSearch geo = new GeocodeSearch(app);
        // Waits for the friend's address to arrive in row 2. Row 1 is me.
        waitFor(() -> geo.getFromLocation(31.5, 121.3).equals(row(rv, 2, R.id.tv_location)));
        assertEquals(View.VISIBLE, care.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, care.findViewById(R.id.iv_banner_default).getVisibility());
        assertEquals(View.VISIBLE, care.findViewById(R.id.v_red_point).getVisibility());
        // The count is users plus two. Two users give 4, three give 5, and after logout the lone
        // self row gives 3.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("N13700000011", row(rv, 1, R.id.tv_name));
        assertEquals(geo.getFromLocation(30.1, 120.2), row(rv, 1, R.id.tv_location));
        assertEquals("N13700000012", row(rv, 2, R.id.tv_name));

        // Accepting the request adds a third row with no terminal. The refresh must grow the list
        // and clear the red point.
        server().processApply(map("myMark", me.getSoleMark(), "oleMark", other.getSoleMark(), "status", "1")).blockingFirst();
        SmartRefreshLayout srl = care.findViewById(R.id.srl);
        srl.autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, care.findViewById(R.id.v_red_point).getVisibility());
        assertEquals("暂无位置信息", row(rv, 3, R.id.tv_location));

        main.findViewById(R.id.exitlogin_ll).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("我", row(rv, 1, R.id.tv_name));
        // Address lookups answering late, after the list was reset, are dropped.
        main.reGeCoderSuccess("x", 2);
        main.reGeCoderSuccess("x", 0);
        // Runs the posted updates before checking that row 1 kept its text.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("x", row(rv, 1, R.id.tv_location));
    }

    /**
     * Returns null instead of throwing while the position is not laid out, so waitFor polls keep
     * going.
     */
    private static String row(RecyclerView rv, int pos, int id) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        TextView t = h == null ? null : h.itemView.findViewById(id); // null while the footer still stands there
        return t == null ? null : t.getText().toString();
    }

    /**
     * Needs an even number of arguments; an odd count throws. capiSignParam is always the first
     * value, which callers pass as the acting user's soleMark.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        m.put("capiSignParam", kv[1]);
        return m;
    }
}
