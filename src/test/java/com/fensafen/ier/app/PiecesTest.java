package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.mvp.ui.dialog.CommonInputDialog;
import com.fensafen.ier.app.mvp.ui.dialog.CommonLoadingDialog;
import com.fensafen.ier.app.mvp.ui.widget.BannerView;
import com.fensafen.ier.app.mvp.ui.widget.PullZoomView;
import com.fensafen.ier.app.widget.VaryViewHelperController;
import com.jess.arms.utils.StrUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The widgets, dialogs and helpers the app offers its screens. */
public class PiecesTest extends AppTestBase {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Nothing draws under Robolectric, so scroll animations are stepped by hand in 16 ms frames,
     * with computeScroll called after each frame.
     */
    private static void frames(View animated, long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            animated.computeScroll();
        }
    }

    /**
     * Idling after the click runs the posted work before the asserts.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsItsImagesAndCycles() throws Exception {
        Activity host = launch(Activity.class);
        BannerView banner = new BannerView(host, Robolectric.buildAttributeSet().build());
        host.setContentView(banner);
        List<String> shown = new ArrayList<>();
        BannerView.ImageCycleViewListener listener = new BannerView.ImageCycleViewListener() {
            public void onImageClick(int position) {
            }

            public void displayImage(String url, ImageView view) {
                shown.add(url);
            }
        };
        banner.setImageResources(Arrays.asList("a", "b", "c"), listener);
        settle();
        ViewPager pager = banner.findViewById(R.id.adv_pager);
        assertEquals(3, ((ViewGroup) banner.findViewById(R.id.viewGroup)).getChildCount());
        // The pager starts at item 500, not 0, and there is one dot per image.
        assertEquals(500, pager.getCurrentItem());
        // The images reach displayImage in reverse order.
        assertEquals(Arrays.asList("c", "b", "a"), shown);
        // 3100 ms moves the pager exactly one page, and a further 4000 ms moves it only one more.
        frames(pager, 3100);
        assertEquals(501, pager.getCurrentItem());
        frames(pager, 4000);
        assertEquals(502, pager.getCurrentItem());
        // Reloaded with fewer images while a later dot was lit.
        banner.setImageResources(Arrays.asList("d"), listener);
        assertEquals(1, ((ViewGroup) banner.findViewById(R.id.viewGroup)).getChildCount());
    }

    @Test
    public void varyViewSwapsTheContentAndBack() throws Exception {
        Activity host = launch(Activity.class);
        FrameLayout parent = new FrameLayout(host);
        TextView content = new TextView(host);
        // A sibling placed before the content checks that each replacement keeps index 1 rather
        // than being appended.
        parent.addView(new View(host));
        parent.addView(content);
        host.setContentView(parent);
        VaryViewHelperController vary = new VaryViewHelperController(content);
        // Each state view takes the content's place at the same index in its parent.
        vary.showLoading();
        assertEquals("加载中...", ((TextView) ((ViewGroup) parent.getChildAt(1)).getChildAt(1)).getText().toString());
        boolean[] clicked = {false};
        // The network-fault text is shown as the no-network message, and tapping the error view
        // runs the given listener.
        vary.showError(host.getString(R.string.okhttp_fault_network_exception), v -> clicked[0] = true);
        assertEquals(host.getString(R.string.common_no_network_msg), text(parent.getChildAt(1), R.id.message_info));
        parent.getChildAt(1).performClick();
        assertTrue(clicked[0]);
        // A null listener is accepted, and any other message is shown as given.
        vary.showError("服务器错误", null);
        assertEquals("服务器错误", text(parent.getChildAt(1), R.id.message_info));
        vary.showEmpty("暂无数据", null);
        assertEquals("暂无数据", text(parent.getChildAt(1), R.id.message_info));
        // Restoring puts the original view back at index 1 and leaves no extra views.
        vary.restore();
        assertSame(content, parent.getChildAt(1));
        assertEquals(2, parent.getChildCount());
    }

    @Test
    public void dialogsShowTheirTextAndCheckInput() throws Exception {
        Activity host = launch(Activity.class);
        CommonLoadingDialog loading = CommonLoadingDialog.create(host);
        loading.show();
        assertSame(loading, ShadowDialog.getLatestDialog());
        // Pressing back does not dismiss the loading dialog.
        loading.onBackPressed();
        assertTrue(loading.isShowing());
        assertEquals("请稍后...", text(loading.getWindow().getDecorView(), R.id.tv_hint));
        loading.show("正在提交");
        assertEquals("正在提交", text(loading.getWindow().getDecorView(), R.id.tv_hint));
        CommonLoadingDialog.dismissDialog(loading);
        assertFalse(loading.isShowing());

        List<String> confirmed = new ArrayList<>();
        CommonInputDialog phone = CommonInputDialog.builder(host).setInputMode(CommonInputDialog.InputMode.PHONE_MODE)
                .setInputWrongHint("手机号格式不正确").setOnConfirmListener(confirmed::add).create();
        phone.show();
        EditText field = phone.findViewById(R.id.et_content);
        // Seven digits fail the phone check, so the wrong-input hint is toasted and the dialog
        // stays open.
        field.setText("1380013");
        tap(phone.findViewById(R.id.tv_confirm));
        assertEquals("手机号格式不正确", lastToast());
        assertTrue(phone.isShowing());
        // Eleven digits pass, reach the listener and close the dialog.
        field.setText("13800138000");
        tap(phone.findViewById(R.id.tv_confirm));
        assertFalse(phone.isShowing());
        CommonInputDialog remark = CommonInputDialog.builder(host).setOnConfirmListener(confirmed::add).create();
        remark.show();
        // Without an input mode, an empty remark is rejected with its own toast.
        tap(remark.findViewById(R.id.tv_confirm));
        assertEquals("备注不能为空", lastToast());
        assertTrue(remark.isShowing());
        // Only the accepted phone number ever reached the listener.
        assertEquals(Arrays.asList("13800138000"), confirmed);
    }

    @Test
    public void pullZoomStretchesTheHeaderAndSpringsBack() throws Exception {
        // PayActivity hosts this test for its PullZoomView and header. Settling first gives the
        // header a laid-out height.
        PayActivity pay = launch(PayActivity.class);
        settle();
        PullZoomView zoom = pay.findViewById(R.id.pzv);
        View header = pay.findViewById(R.id.ll_header);
        int height = header.getHeight();
        assertTrue(height > 0);
        long t = SystemClock.uptimeMillis();
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 200 px drag down stretches the header by 50 px, a quarter of the drag.
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
        assertEquals(height + 50, header.getLayoutParams().height);
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
        // After release, the header springs back to its original height within 1.5 s.
        frames(zoom, 1500);
        assertEquals(height, header.getLayoutParams().height);
        // Scrolling by 100 moves the header's own scroll to -65.
        zoom.scrollTo(0, 100);
        assertEquals(-65, header.getScrollY());
    }

    @Test
    public void strUtilsIndentsNestedData() {
        HashMap<String, Object> inner = new HashMap<>();
        inner.put("b", 2);
        HashMap<String, Object> data = new HashMap<>();
        data.put("a", new ArrayList<>(Arrays.asList(1, "x", inner)));
        // Each map or list opens a level, and its contents are indented one tab deeper per level.
        assertEquals("{\n\t\"a\":[\n\t\t1,\n\t\t\"x\",\n\t\t{\n\t\t\t\"b\":2\n\t\t}\n\t]\n}", StrUtils.format("", data));
    }
}
