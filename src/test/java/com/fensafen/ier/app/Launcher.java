package com.fensafen.ier.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensafen.ier.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start command (not a test: it asserts nothing and the default test run skips it).
 * Starts the server replacement, lets Robolectric create the Application and start the launcher
 * activity as Android does, follows the app to its next screen, prints the texts on screen and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        // Started before anything of the app runs, so its first requests find the server.
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        // Follows at most 20 started activities, so screens that keep starting others cannot loop
        // forever.
        for (int i = 0; i < 20; i++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            // Only a finishing activity goes through pause, stop and destroy. One still running is
            // left as it is.
            if (activity.isFinishing()) controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            activity = controller.get();
        }
        settle();
        System.out.println("== " + activity.getClass().getSimpleName());
        @SuppressWarnings("unchecked")
        List<View> roots = (List<View>) Class.forName("android.view.WindowManagerGlobal")
                .getMethod("getWindowViews").invoke(Class.forName("android.view.WindowManagerGlobal")
                        .getMethod("getInstance").invoke(null));
        View main = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        main.draw(canvas);
        printTexts(main);
        for (View root : roots) {
            // Skips the activity itself and windows never laid out.
            if (root == main || root.getWidth() == 0) continue;
            // Dims the screen under each extra window and draws the window centred on it.
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((main.getWidth() - root.getWidth()) / 2f, (main.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
            printTexts(root);
        }
        // Relative to the working directory. The target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png");
    }

    /**
     * Ten rounds of a 100 ms sleep and a main-looper idle, about one second, so background threads
     * can post their results.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Prints non-empty texts of views actually on screen, depth first. Hidden or clipped subtrees
     * are skipped whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
