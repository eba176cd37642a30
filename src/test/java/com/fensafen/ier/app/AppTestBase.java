package com.fensafen.ier.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.model.api.service.CommonService;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.server.LocalServer;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Shared set-up: the server replacement, a clean local store, activities started and destroyed as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpApp() throws Exception {
        // The local server is started, then reset, so every test begins with no users and no
        // friendships.
        LocalServer.start();
        LocalServer.reset();
        app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().clear();
        CacheDoubleStaticUtils.clear();
        // The default EventBus is a static singleton. Its subscriptions are cleared through
        // reflection so activities from earlier tests stop receiving events.
        Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    @After
    public void tearDownApp() {
        // Pending main-thread work runs before teardown, so nothing is left to run against
        // destroyed activities.
        shadowOf(Looper.getMainLooper()).idle();
        // Activities are destroyed newest first, as a back stack unwinds.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the test
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume. The controller is kept so
        // teardown can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Runs the main looper until the condition holds (background requests answer on it). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds, checking every 20 ms of looper time plus 20 ms of real time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            Thread.sleep(20);
        }
    }

    /** Lets pending background work answer when there is nothing to wait for. */
    protected void settle() throws InterruptedException {
        // About 300 ms in total: 15 rounds of a 20 ms sleep, each followed by running the main
        // looper.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected CommonService server() {
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(CommonService.class);
    }

    /** A user registered on the server with this phone (not logged in locally). */
    protected User register(String phone) {
        Map<String, String> map = new HashMap<>();
        // wxId and capiSignParam both come from the phone, so the same phone always registers the
        // same identity.
        map.put("wxId", "wx" + phone);
        map.put("nickname", "N" + phone);
        map.put("portrait", "");
        map.put("sex", "1");
        map.put("uPhone", phone);
        map.put("status", "1");
        map.put("capiSignParam", "wx" + phone);
        return server().wxRegisterLogin(map).blockingFirst().getData();
    }

    /** Registers the user and logs them in locally. */
    protected User loginAs(String phone) {
        User user = register(phone);
        GlobalValue.setUser(user);
        return user;
    }

    /** Makes a and b friends on the server (a asks, b agrees). */
    protected void befriend(User a, User b) {
        // The request is sent as a, then b agrees. Each request signs with its sender's soleMark.
        Map<String, String> req = new HashMap<>();
        req.put("oleMark", a.getSoleMark());
        req.put("receivePhone", b.getPhone());
        req.put("capiSignParam", a.getSoleMark());
        server().friendRequest(req).blockingFirst();
        Map<String, String> agree = new HashMap<>();
        agree.put("myMark", b.getSoleMark());
        agree.put("oleMark", a.getSoleMark());
        agree.put("olePhone", a.getPhone());
        agree.put("visible", "1");
        // visible, sendOrReception and status are the values the agree request sends for an
        // accepted friendship.
        agree.put("sendOrReception", "0");
        agree.put("status", "1");
        agree.put("capiSignParam", b.getSoleMark());
        server().processApply(agree).blockingFirst();
    }
}
