package com.fensafen.ier.app.job;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.work.WorkManager;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.AppTestBase;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.service.UploadLocationService;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.fensafen.ier.app.mvp.ui.dialog.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Job 3: tracking starts with a terminal id and location permission, or asks for the permission. */
public class TrackingStartTest extends AppTestBase {

    @Before
    public void agreed() {
        SPUtils.getInstance().put("isAgreeProtocol", true);
        SPUtils.getInstance().put("terminalId", 42L);
    }

    private void assertServiceStarted() {
        assertEquals(UploadLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void permittedStartsServiceWorkerAndReportsTerminal() throws Exception {
        User me = loginAs("13700000011");
        User friend = register("13700000012");
        befriend(me, friend);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        WorkManager wm = WorkManager.getInstance(app);
        int works = wm.getWorkInfosByTag("NewMainActivity").get().size();
        launch(NewMainActivity.class);
        assertServiceStarted();
        assertEquals(works + 1, wm.getWorkInfosByTag("NewMainActivity").get().size());
        Map<String, String> map = new HashMap<>();
        map.put("oleMark", friend.getSoleMark());
        waitFor(() -> "42".equals(server().friendList(map).blockingFirst().getData().get(0).getTerminalId()));
    }

    private void answer(NewMainActivity main, Dialog dialog, int grant) {
        dialog.findViewById(R.id.tv_confirm).performClick();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] grants = new int[request.requestedPermissions.length];
        Arrays.fill(grants, grant);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionDialogAsksThenStartsOrShowsTips() {
        NewMainActivity main = launch(NewMainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        answer(main, dialog, 0);
        assertServiceStarted();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        answer(main, dialog, -1);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("没有该权限"));
    }
}
