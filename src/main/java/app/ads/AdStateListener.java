/*
 * Reacts to ad display events for one ad flow, using the shared AppState flags and a callback
 * supplied by the caller. A click sets AppState.skipNextLoad for every kind except 0, 1 and 2. A
 * failed show runs the callback. A dismissal clears AppState.adShowing and then runs the callback.
 * Showed and impression events do nothing.
 */
package app.ads;

import app.billing.AppState;
import app.listeners.AdFlowListener;
import kotlin.jvm.functions.Function0;

public final class AdStateListener implements AdFlowListener {
   /**
    * Only values 0, 1 and 2 behave differently, and only on click; every other value, negatives
    * included, takes the default click branch.
    */
   public final int kind;
   /**
    * Invoked in every kind, once per failed show and once per dismissal.
    */
   public final Function0 callback;

   public AdStateListener(Function0 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public void onAdClicked() {
      switch (this.kind) {
         case 0:
         case 1:
         case 2:
            break;
         case 3:
            AppState.skipNextLoad = true;
            break;
         case 4:
            AppState.skipNextLoad = true;
            break;
         default:
            AppState.skipNextLoad = true;
      }

   }

   @Override
   public void onAdShowed() {
   }

   @Override
   public void onAdFailedToShow() {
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
         default:
            this.callback.invoke();
      }

   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdDismissed() {
      switch (this.kind) {
         case 0:
            // adShowing is cleared before the callback runs, so anything the callback starts
            // already sees no ad on screen.
            AppState.adShowing = false;
            this.callback.invoke();
            break;
         case 1:
            AppState.adShowing = false;
            this.callback.invoke();
            break;
         case 2:
            AppState.adShowing = false;
            this.callback.invoke();
            break;
         case 3:
            AppState.adShowing = false;
            this.callback.invoke();
            break;
         case 4:
            AppState.adShowing = false;
            this.callback.invoke();
            break;
         default:
            AppState.adShowing = false;
            this.callback.invoke();
      }

   }
}
