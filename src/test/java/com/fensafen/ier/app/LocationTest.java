package com.fensafen.ier.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.entity.*;
import com.fensafen.ier.app.mvp.ui.activity.*;
import com.fensafen.ier.server.LocalServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.*;

/** LocationActivity shows the latest point, keeps the times in order and draws the track behind the login and payment gates. */
public class LocationTest extends AppTestBase {
    private LocationActivity loc;

    /**
     * Points are 10 minutes apart, the last one 10 minutes before now. For two latitudes they fall
     * at now minus 20 and minus 10 minutes, so the last latitude is the latest point.
     */
    private AMap open(User me, User f, long terminal, double... lats) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < lats.length; i++)
            new AMapTrackClient(app).addPoint(terminal, new Point(lats[i], 120, now - (lats.length - i) * 600000));
        befriend(me, f);
        Map<String, String> m = new HashMap<>();
        m.put("soleMark", f.getSoleMark());
        m.put("terminalId", "" + terminal);
        server().renewsTerminalId(m).blockingFirst();
        m.put("oleMark", me.getSoleMark());
        // The friend is my only entry, so the first item is f.
        Friends fr = server().friendList(m).blockingFirst().getData().get(0);
        loc = launch(LocationActivity.class, new Intent(app, LocationActivity.class).putExtra("friend", fr));
        return ((MapView) loc.findViewById(R.id.map)).getMap();
    }

    private String pick(int id, boolean max) throws Exception {
        loc.findViewById(id).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup row = (ViewGroup) shadowOf(d).getView();
        // Only even children are pickers. Odd children are skipped.
        for (int i = 0; i < row.getChildCount(); i += 2) {
            NumberPicker p = (NumberPicker) row.getChildAt(i);
            p.setValue(max ? p.getMaxValue() : p.getMinValue());
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        return ((TextView) loc.findViewById(id)).getText().toString();
    }

    @Test
    public void latestPointAndTimesInOrder() throws Exception {
        AMap map = open(loginAs("13700000071"), register("13700000072"), 7101, 30.1, 30.2);
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals(30.2, map.getMarkers().get(0).getPosition().latitude, 0);
        assertEquals(30.2, map.getCameraTarget().latitude, 0);
        String end = ((TextView) loc.findViewById(R.id.tv_end_time)).getText().toString();
        // The start cannot pass the end, and the end cannot precede the start. After the first
        // pick both are equal, so the second pick also yields end.
        assertEquals(end, pick(R.id.tv_start_time, true));
        assertEquals(end, pick(R.id.tv_end_time, false));
        assertTrue(pick(R.id.tv_end_time, true).startsWith("2100.12."));
    }

    @Test
    public void trackBehindLoginAndPayment() throws Exception {
        // The user exists but is not logged in, so the first tap goes through login with this
        // phone.
        System.setProperty("secverify.phone", "13800000001");
        User me = register("13800000001");
        AMap map = open(me, register("13700000082"), 7102, 30.1, 30.2, 30.3);
        waitFor(() -> map.getMarkers().size() == 1);
        loc.findViewById(R.id.tv_view_track).performClick();
        waitFor(GlobalValue::isLogin);
        assertEquals("成功", lastToast());
        SPUtils.getInstance().put("isSupportPay", true);
        loc.findViewById(R.id.tv_view_track).performClick();
        settle();
        assertEquals(PayActivity.class.getName(), shadowOf(loc).getNextStartedActivity().getComponent().getClassName());
        assertTrue(map.getPolylines().isEmpty());
        LocalServer.makeMember(me.getSoleMark());
        // Logs in again to pick up the membership.
        loginAs("13800000001");
        loc.findViewById(R.id.tv_view_track).performClick();
        waitFor(() -> map.getPolylines().size() == 1);
        // Marker 0 is the latest point. Markers 1 and 2 are the track's first point (30.1) and
        // last point (30.3).
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        assertEquals(30.1, map.getMarkers().get(1).getPosition().latitude, 0);
        assertEquals(30.3, map.getMarkers().get(2).getPosition().latitude, 0);
    }

    @Test
    public void noPointsNoTrack() throws Exception {
        // Payment off, so the tap reaches the track query, which finds no points.
        SPUtils.getInstance().put("isSupportPay", false);
        AMap map = open(loginAs("13700000091"), register("13700000092"), 7103);
        loc.findViewById(R.id.tv_view_track).performClick();
        waitFor(() -> "该时间段内没有轨迹".equals(lastToast()));
        assertTrue(map.getPolylines().isEmpty() && map.getMarkers().isEmpty());
    }
}
