package com.fensafen.ier.app;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkManager;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.service.UploadLocationService;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.fensafen.ier.app.mvp.ui.dialog.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Tracking starts with a terminal id and location permission, or asks for the permission. */
public class TrackingStartTest extends AppTestBase {

    /**
     * Work is cancelled and pruned before each test so the per-tag counts below start from zero.
     * get() waits until both operations finish.
     */
    @Before
    public void agreed() throws Exception {
        SPUtils.getInstance().put("isAgreeProtocol", true);
        SPUtils.getInstance().put("terminalId", 42L);
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
        WorkManager.getInstance(app).pruneWork().getResult().get();
    }

    private void assertServiceStarted() {
        assertEquals(UploadLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void permittedStartsServiceWorkerAndReportsTerminal() throws Exception {
        User me = loginAs("13700000011");
        User friend = register("13700000012");
        befriend(me, friend);
        // All three location permissions are granted up front, unlike in the dialog test.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        WorkManager wm = WorkManager.getInstance(app);
        launch(NewMainActivity.class);
        assertServiceStarted();
        assertEquals(1, wm.getWorkInfosByTag("NewMainActivity").get().size());
        // Recreated, the screen keeps its one upload job and only its fresh fragment.
        ActivityController<NewMainActivity> again = Robolectric.buildActivity(NewMainActivity.class).setup().recreate();
        // The recreated screen must not enqueue a second upload job under the same tag.
        assertEquals(1, wm.getWorkInfosByTag("NewMainActivity").get().size());
        assertEquals(1, again.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
        again.pause().stop().destroy();
        Map<String, String> map = new HashMap<>();
        map.put("oleMark", friend.getSoleMark());
        // The terminal id 42 set before the test must reach the friend's list entry on the server.
        waitFor(() -> "42".equals(server().friendList(map).blockingFirst().getData().get(0).getTerminalId()));
    }

    /**
     * grant is 0 for granted and -1 for denied, matching the PackageManager constants.
     */
    private void answer(NewMainActivity main, Dialog dialog, int grant) {
        dialog.findViewById(R.id.tv_confirm).performClick();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] grants = new int[request.requestedPermissions.length];
        Arrays.fill(grants, grant);
        // Background location must never be part of this request.
        assertFalse(Arrays.asList(request.requestedPermissions).contains(ACCESS_BACKGROUND_LOCATION));
        // On a grant the shadow also holds the permissions, so later checks agree with the
        // delivered result.
        if (grant == 0) shadowOf(app).grantPermissions(request.requestedPermissions);
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants);
        // Answered as the system does, so the activity may ask again afterwards.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, result));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionDialogAsksThenStartsOrShowsTips() throws Exception {
        NewMainActivity main = launch(NewMainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        // A denial starts nothing and shows a tips alert.
        answer(main, dialog, -1);
        assertNull(shadowOf(app).getNextStartedService());
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(tips).getMessage().toString().startsWith("没有该权限"));
        // The same dialog is answered again, this time granting.
        answer(main, dialog, 0);
        assertServiceStarted();
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("NewMainActivity").get().size());
        // Granting shows no further alert.
        assertSame(tips, ShadowAlertDialog.getLatestAlertDialog());
    }
}
