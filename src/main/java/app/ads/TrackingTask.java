/*
 * Provides shared no-argument tasks that differ only by kind and are handed to dialogs and screens
 * as default actions. For kinds 0 to 17, invoke calls logRateCancel and returns Unit; only kind 12
 * logs anything. Any other kind starts a new HandlerThread on each call and returns a Handler
 * bound to that thread's looper. The static instances are created once when the class loads, so
 * one object is shared by every place it is passed.
 */
package app.ads;

import android.os.Handler;
import android.os.HandlerThread;

import app.billing.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackingTask extends Lambda implements Function0 {
   /**
    * TASK_12 logs the rate-cancel event, TASK_18 returns a new Handler, and every other instance
    * here only returns Unit.
    */
   public static final TrackingTask TASK_0 = new TrackingTask(0);
   public static final TrackingTask TASK_1 = new TrackingTask(1);
   public static final TrackingTask TASK_2 = new TrackingTask(2);
   public static final TrackingTask TASK_3 = new TrackingTask(3);
   public static final TrackingTask TASK_4 = new TrackingTask(4);
   public static final TrackingTask TASK_5 = new TrackingTask(5);
   public static final TrackingTask TASK_6 = new TrackingTask(6);
   public static final TrackingTask TASK_7 = new TrackingTask(7);
   public static final TrackingTask TASK_8 = new TrackingTask(8);
   public static final TrackingTask TASK_9 = new TrackingTask(9);
   public static final TrackingTask TASK_10 = new TrackingTask(10);
   public static final TrackingTask TASK_11 = new TrackingTask(11);
   public static final TrackingTask TASK_12 = new TrackingTask(12);
   public static final TrackingTask TASK_13 = new TrackingTask(13);
   public static final TrackingTask TASK_14 = new TrackingTask(14);
   public static final TrackingTask TASK_16 = new TrackingTask(16);
   public static final TrackingTask TASK_17 = new TrackingTask(17);
   public static final TrackingTask TASK_18 = new TrackingTask(18);
   // Names the settings and theme screens use for the no-op kinds their dialogs are handed.
   public static final TrackingTask RATE_FROM_SETTING = TASK_11;
   public static final TrackingTask MEDIA_DIALOG_ACTION = TASK_7;
   public static final TrackingTask STORAGE_DIALOG_ACTION = TASK_8;
   public final int kind;

   public TrackingTask(int kind) {
      super(0);
      this.kind = kind;
   }

   /**
    * Every kind from 0 to 17 in invoke calls this, so this switch alone decides whether an event
    * is logged.
    */
   public final void logRateCancel() {
      switch (this.kind) {
         case 12:
            AppState.logEvent("Rate_Cancel_Clicked");
            break;
         default:
      }

   }

   @Override
   public Object invoke() {
      Object result;
      HandlerThread thread;
      switch (this.kind) {
         case 0:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 1:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 2:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 3:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 4:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 5:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 6:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 7:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 8:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 9:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 10:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 11:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 12:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 13:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 14:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 15:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 16:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         case 17:
            this.logRateCancel();
            result = Unit.INSTANCE;
            break;
         default:
            // Each call for a kind outside 0–17 starts another thread. start must come before
            // getLooper, which waits until the started thread has prepared its looper. The thread
            // is not quit here.
            thread = new HandlerThread("FetchNotificationsIO");
            thread.start();
            result = new Handler(thread.getLooper());
      }

      // The result type depends on the kind: a Handler for kinds outside 0–17, such as TASK_18,
      // and Unit for all others.
      return result;
   }
}
