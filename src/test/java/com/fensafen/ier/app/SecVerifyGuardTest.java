package com.fensafen.ier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mob.secverify.a.f;
import com.mob.secverify.common.callback.InternalCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.login.b;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The SecVerify timeout guard reports a timeout only when d() is not called in time. */
public class SecVerifyGuardTest extends AppTestBase {

    private static InternalCallback<Object> waiting(CountDownLatch failed, int[] code) {
        return new InternalCallback<Object>() {
            public void onComplete(Object result) {
            }

            public void onFailure(VerifyException e) {
                code[0] = e.getCode();
                failed.countDown();
            }
        };
    }

    @Test
    public void timesOutOnlyWithoutD() throws Exception {
        CountDownLatch late = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        int[] code = {0};
        // The first guard never gets d(), while the second gets it at once.
        f forgotten = new f(waiting(late, code), b.INIT);
        f finished = new f(waiting(done, new int[1]), b.INIT);
        finished.d();
        // There is no timeout within 3.5 s, then one within the next 1.5 s, carrying code 6119104.
        assertFalse(late.await(3500, TimeUnit.MILLISECONDS));
        assertTrue(late.await(1500, TimeUnit.MILLISECONDS));
        assertEquals(6119104, code[0]);
        assertTrue(forgotten.c());
        // The guard that got d() must never report, even after the other guard has timed out.
        assertFalse(done.await(300, TimeUnit.MILLISECONDS));
        assertFalse(finished.c());
        assertEquals(0, finished.b());
    }
}
