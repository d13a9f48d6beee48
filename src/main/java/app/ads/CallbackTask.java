/*
 * Wraps one Function0 in another and chooses what invoke returns by a numeric kind fixed at
 * construction. For kinds 0 to 17, invoke runs the wrapped callback through runCallback, discards
 * its result and returns Unit. For any other kind, invoke returns the callback's own result cast
 * to List, and an SSLPeerUnverifiedException from the callback becomes an empty list.
 */
package app.ads;

import kotlin.collections.EmptyList;
import kotlin.Unit;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackTask extends Lambda implements Function0 {
   /**
    * Only the split between 0–17 and everything else matters; every case inside 0–17 behaves the
    * same.
    */
   public final int kind;
   /**
    * Called exactly once per invoke in every kind.
    */
   public final Function0 callback;

   public CallbackTask(Function0 callback, int kind) {
      super(0);
      this.kind = kind;
      this.callback = callback;
   }

   /**
    * Every branch, the default included, calls the callback once and drops its result, so the kind
    * changes nothing here.
    */
   public final void runCallback() {
      switch (this.kind) {
         case 0:
            this.callback.invoke();
            break;
         case 1:
            this.callback.invoke();
            break;
         case 2:
            this.callback.invoke();
            break;
         case 3:
            this.callback.invoke();
            break;
         case 4:
            this.callback.invoke();
            break;
         case 5:
            this.callback.invoke();
            break;
         case 6:
            this.callback.invoke();
            break;
         case 7:
            this.callback.invoke();
            break;
         case 8:
            this.callback.invoke();
            break;
         case 9:
            this.callback.invoke();
            break;
         case 10:
            this.callback.invoke();
            break;
         case 11:
            this.callback.invoke();
            break;
         case 12:
            this.callback.invoke();
            break;
         case 13:
            this.callback.invoke();
            break;
         case 14:
            this.callback.invoke();
            break;
         case 15:
            this.callback.invoke();
            break;
         case 16:
            this.callback.invoke();
            break;
         default:
            this.callback.invoke();
      }

   }

   @Override
   public Object invoke() {
      // For kinds 0–17 the callback's own return value is discarded, and callers always receive
      // Unit.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.runCallback();
            return unit;
         case 1:
            this.runCallback();
            return unit;
         case 2:
            this.runCallback();
            return unit;
         case 3:
            this.runCallback();
            return unit;
         case 4:
            this.runCallback();
            return unit;
         case 5:
            this.runCallback();
            return unit;
         case 6:
            this.runCallback();
            return unit;
         case 7:
            this.runCallback();
            return unit;
         case 8:
            this.runCallback();
            return unit;
         case 9:
            this.runCallback();
            return unit;
         case 10:
            this.runCallback();
            return unit;
         case 11:
            this.runCallback();
            return unit;
         case 12:
            this.runCallback();
            return unit;
         case 13:
            this.runCallback();
            return unit;
         case 14:
            this.runCallback();
            return unit;
         case 15:
            this.runCallback();
            return unit;
         case 16:
            this.runCallback();
            return unit;
         case 17:
            this.runCallback();
            return unit;
         default:
            // Any kind outside 0–17, negatives included, lands here. The callback must return a
            // List or null, or the cast throws ClassCastException. For example, kind 18 with a
            // callback returning a two-item list returns that same list. Exceptions other than
            // SSLPeerUnverifiedException propagate to the caller.
            List list;
            try {
               // lets javac accept catching a checked exception the callback can throw undeclared
               if (false) {
                  throw (SSLPeerUnverifiedException)null;
               }

               list = (List)this.callback.invoke();
            } catch (SSLPeerUnverifiedException e) {
               list = EmptyList.INSTANCE;
            }

            return list;
      }
   }
}
