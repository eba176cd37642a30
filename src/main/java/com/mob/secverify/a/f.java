package com.mob.secverify.a;

import android.os.Handler;
import android.os.Message;

import com.mob.secverify.common.callback.InternalCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.tools.utils.UIHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Timeout guard: a monitor thread waits on a one-shot latch and reports a timeout failure if d()
 * is not called in time.
 */
public class f {
   private Object c;
   private CountDownLatch b_3;
   /**
    * Default of 4000 ms; INIT drops to the 2000 ms value when either check on line 257 is
    * non-null.
    */
   private long e_3 = 4000L;
   private long f_2 = 2000L;
   private AtomicBoolean a;
   private VerifyException g = null;
   private com.mob.secverify.login.b d;

   public f(Object c, com.mob.secverify.login.b d) {
      this.c = c;
      this.d = d;
      this.b_3 = new CountDownLatch(1);
      // Starts true and is cleared as soon as the monitor thread runs, then set true again only on
      // timeout.
      this.a = new AtomicBoolean(true);
      int preVerifyTimeoutTime = com.mob.secverify.core.b.a().s();
      // Pick the timeout for the current phase; a positive configured value overrides the defaults
      switch(d) {
      case INIT:
         if (com.mob.secverify.core.a_2.b().c() != null || j.b() != null) {
            this.e_3 = this.f_2;
         }
         break;
      case LOGIN:
         if (preVerifyTimeoutTime <= 0) {
            this.e_3 = com.mob.secverify.core.b.a().l();
         } else {
            this.e_3 = preVerifyTimeoutTime;
         }
         break;
      case PRELOGIN:
         if (preVerifyTimeoutTime <= 0) {
            this.e_3 = com.mob.secverify.core.b.a().k();
         } else {
            this.e_3 = preVerifyTimeoutTime;
         }
      }

      // The wait starts in the constructor, so the timer runs from object creation.
      this.a(this.e_3);
   }

   public Object a() {
      return this.c;
   }

   // Waits on the latch in a background thread and reports a timeout if it was not counted down in time
   private void a(final long timeout) {
      Thread th = new Thread(new Runnable() {
         public void run() {
            try {
               f.this.a.set(false);
               f.this.b_3.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ex) {
               ex.printStackTrace();
            }

            // A count still at 1 means d() was not called before the wait ended, including after
            // an interrupt.
            if (f.this.b_3.getCount() == 1L) {
               f.this.a.set(true);
               f.this.e();
            }

         }
      }, "monitor");
      th.start();
   }

   /**
    * 1 while still waiting, 0 once d() has been called.
    */
   public long b() {
      return this.b_3.getCount();
   }

   public boolean c() {
      return this.a.get();
   }

   /**
    * Only callbacks that are InternalCallback are notified; INIT fails on the monitor thread,
    * while PRELOGIN and LOGIN also log the error and deliver on the UI thread.
    */
   private void e() {
      if (this.c instanceof InternalCallback) {
         final InternalCallback internalCallback = (InternalCallback)this.c;
         if (this.d == com.mob.secverify.login.b.INIT) {
            this.g = new VerifyException(6119104, k.a("init_timeout", "init timeout"));
            internalCallback.onFailure(this.g);
         } else {
            if (this.d == com.mob.secverify.login.b.PRELOGIN) {
               this.g = new VerifyException(6119124, k.a("preverify_timeout", "preverify timeout"));
               e.a().c(com.mob.secverify.log.b.PREVERIFY, this.g);
            } else if (this.d == com.mob.secverify.login.b.LOGIN) {
               this.g = new VerifyException(6119124, k.a("verify_timeout", "verify timeout"));
               e.a().a(this.g);
            }

            // Deliver the failure on the UI thread
            UIHandler.sendEmptyMessage(0, new Handler.Callback() {
               public boolean handleMessage(Message msg) {
                  internalCallback.onFailure(f.this.g);
                  return false;
               }
            });
         }
      }

   }

   /**
    * Marks completion; calls after the first have no further effect.
    */
   public void d() {
      this.b_3.countDown();
   }
}
