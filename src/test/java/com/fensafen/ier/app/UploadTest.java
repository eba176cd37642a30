package com.fensafen.ier.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.service.UploadLocationService;
import com.fensafen.ier.app.appcom.service.UploadLocationWorker;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

/** The worker and the service upload the device location for the terminal id. */
public class UploadTest extends AppTestBase {

    /**
     * Sets up one user's device: a terminal id under terminalId in SPUtils, location permission,
     * and a last-known GPS fix at lat, 121.5, dated now.
     */
    private long located(String phone, double lat) {
        // The track stub keeps terminals and points for the whole process, keyed by soleMark, so
        // each test logs in with its own phone to get its own terminal.
        long id = new AMapTrackClient(app).addTerminal(loginAs(phone).getSoleMark());
        SPUtils.getInstance().put("terminalId", id);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(121.5);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return id;
    }

    private void assertUploaded(long id, double lat) {
        Point point = new AMapTrackClient(app).queryLatestPoint(id);
        assertEquals(lat, point.getLat(), 1e-9);
        assertEquals(121.5, point.getLng(), 1e-9);
    }

    @Test
    public void workerUploads() throws Exception {
        long id = located("13700000021", 31.1);
        WorkManager wm = WorkManager.getInstance(app);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(UploadLocationWorker.class);
        // This waits only for the enqueue; the work itself is awaited below.
        wm.enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        waitFor(() -> wm.getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.SUCCEEDED);
        assertUploaded(id, 31.1);
    }

    @Test
    public void serviceUploads() {
        long id = located("13700000022", 31.2);
        UploadLocationService service = Robolectric.buildService(UploadLocationService.class).create().startCommand(0, 1).get();
        // Runs what the service posted to the main looper before the notification and point are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertUploaded(id, 31.2);
    }
}
