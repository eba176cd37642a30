/*
 * Guards one verification phase with a timeout. The constructor picks a timeout in milliseconds
 * for the step and then starts a monitor thread that waits on a one-count latch. Calling d()
 * counts the latch down to mark the phase finished. If the wait ends with the count still at one,
 * the thread flags a timeout and reports a failure to the callback when it is an InternalCallback.
 * b() and c() expose the latch count and the timeout flag.
 */
package com.mob.secverify.a;

import android.os.Handler;
import android.os.Message;

import com.mob.secverify.common.callback.InternalCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.tools.utils.UIHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class f {
   /**
    * Kept as a plain Object; failures are reported to it only when it is an InternalCallback.
    */
   private Object callback;
   private CountDownLatch latch;
   /**
    * Default of 4000 ms; INIT drops to the 2000 ms value when either check in the constructor is
    * non-null.
    */
   private long timeout = 4000L;
   private long initTimeout = 2000L;
   /**
    * Set true in the constructor, cleared when the monitor thread starts waiting, and set true
    * again on expiry. c() can therefore return true for a moment before the thread runs.
    */
   private AtomicBoolean timedOut;
   /**
    * Written on the monitor thread and read later inside the UI-thread message callback.
    */
   private VerifyException error = null;
   private com.mob.secverify.login.b step;

   public f(Object callback, com.mob.secverify.login.b step) {
      this.callback = callback;
      this.step = step;
      this.latch = new CountDownLatch(1);
      this.timedOut = new AtomicBoolean(true);
      int preVerifyTimeoutTime = com.mob.secverify.core.b.a().s();
      // Pick the timeout for the current phase; a positive configured value overrides the defaults
      switch(step) {
      case INIT:
         if (com.mob.secverify.core.a.b().c() != null || j.b() != null) {
            this.timeout = this.initTimeout;
         }
         break;
      // For example, a configured value of 3000 gives a 3000 ms timeout, while 0 or a negative
      // value falls back to l(). The PRELOGIN case follows the same pattern with k(), and any
      // other step keeps 4000.
      case LOGIN:
         if (preVerifyTimeoutTime <= 0) {
            this.timeout = com.mob.secverify.core.b.a().l();
         } else {
            this.timeout = preVerifyTimeoutTime;
         }
         break;
      case PRELOGIN:
         if (preVerifyTimeoutTime <= 0) {
            this.timeout = com.mob.secverify.core.b.a().k();
         } else {
            this.timeout = preVerifyTimeoutTime;
         }
      }

      // Started last, so the monitor always waits with the timeout the switch chose.
      this.startMonitor(this.timeout);
   }

   public Object a() {
      return this.callback;
   }

   // Waits on the latch in a background thread and reports a timeout if it was not counted down in time
   private void startMonitor(final long timeout) {
      Thread th = new Thread(new Runnable() {
         public void run() {
            try {
               f.this.timedOut.set(false);
               // Returns early once d() counts down. The return value is ignored, and the count is
               // checked afterwards instead.
               f.this.latch.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ex) {
               // After an interrupt, execution still reaches the count check, so an interrupt
               // before d() is reported as a timeout.
               ex.printStackTrace();
            }

            // A d() call that lands after the wait ends but before this check still prevents the
            // timeout report.
            if (f.this.latch.getCount() == 1L) {
               f.this.timedOut.set(true);
               f.this.reportTimeout();
            }

         }
      }, "monitor");
      th.start();
   }

   /**
    * Returns 1 while the phase is pending and 0 once d() has been called.
    */
   public long b() {
      return this.latch.getCount();
   }

   public boolean c() {
      return this.timedOut.get();
   }

   /**
    * An INIT failure is delivered directly on the monitor thread, while the other steps post their
    * failure to the UI thread.
    */
   private void reportTimeout() {
      if (this.callback instanceof InternalCallback) {
         final InternalCallback internalCallback = (InternalCallback)this.callback;
         if (this.step == com.mob.secverify.login.b.INIT) {
            this.error = new VerifyException(6119104, k.a("init_timeout", "init timeout"));
            internalCallback.onFailure(this.error);
         } else {
            // For a step that is none of the three, error stays null and onFailure still receives
            // that null on the UI thread.
            if (this.step == com.mob.secverify.login.b.PRELOGIN) {
               this.error = new VerifyException(6119124, k.a("preverify_timeout", "preverify timeout"));
               e.a().c(com.mob.secverify.log.b.PREVERIFY, this.error);
            } else if (this.step == com.mob.secverify.login.b.LOGIN) {
               this.error = new VerifyException(6119124, k.a("verify_timeout", "verify timeout"));
               e.a().a(this.error);
            }

            // Deliver the failure on the UI thread
            UIHandler.sendEmptyMessage(0, new Handler.Callback() {
               public boolean handleMessage(Message msg) {
                  internalCallback.onFailure(f.this.error);
                  return false;
               }
            });
         }
      }

   }

   /**
    * Calls after the first leave the latch at zero. A call made after a timeout was reported does
    * not undo that report.
    */
   public void d() {
      this.latch.countDown();
   }
}
