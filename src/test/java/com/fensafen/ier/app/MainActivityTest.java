package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fensafen.ier.app.appcom.service.UploadLocationService;
import com.fensafen.ier.app.mvp.ui.activity.MainActivity;
import com.fensafen.ier.app.mvp.ui.fragment.ManagementCenterFragment;
import com.fensafen.ier.app.mvp.ui.fragment.NewCareFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** MainActivity started directly: tracking starts, the tabs switch fragments. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tracksAndSwitchesTabs() throws Exception {
        // Launching alone must start location upload. The service check comes first because
        // getNextStartedService removes the start it returns.
        MainActivity main = launch(MainActivity.class);
        assertEquals(UploadLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Fragment care = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(care instanceof NewCareFragment && care.isVisible());
        tap(main.findViewById(R.id.ll_personal));
        // The fragment is read by field name, so renaming mPersonalFragment in MainActivity breaks
        // this test.
        Fragment personal = ReflectionHelpers.getField(main, "mPersonalFragment");
        assertTrue(personal instanceof ManagementCenterFragment && personal.isVisible() && care.isHidden());
        // Only the tapped tab's label takes the selected colour, and the other label goes back to
        // the unselect colour.
        assertEquals(main.getColor(R.color.main_bottom_bar_selected), ((TextView) main.findViewById(R.id.tv_personal)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.main_bottom_bar_unselect), ((TextView) main.findViewById(R.id.tv_care)).getCurrentTextColor());
        tap(main.findViewById(R.id.ll_care));
        assertTrue(care.isVisible() && personal.isHidden());
        // Recreated from saved state, only the fresh care fragment stands.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        assertEquals(1, again.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
        // Driving the controller to destroy releases the recreated activity before the next test
        // runs.
        again.pause().stop().destroy();
    }

    /**
     * A click posts work to the main looper. Idling it lets fragment transactions commit before
     * the asserts read them.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
