/*
 * Handles clicks in AdsDialogFragment for one fragment and one kind, chosen where the dialog wires
 * its views. invoke runs handleClick and returns Unit. Kind 0 logs a close event, clears
 * AppState.adsDialogShowing, dismisses the dialog and then runs its dismissAction. Kind 1 logs an
 * install event and opens a web page with a VIEW intent. Any other kind opens a store listing.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;

import app.billing.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickActionTask extends Lambda implements Function0 {
   public final int kind;
   public final AdsDialogFragment fragment;

   public ClickActionTask(AdsDialogFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void handleClick() {
      switch (this.kind) {
         case 0:
            AppState.logEvent("AdsWallpaper_Close_Clicked");
            // The flag is cleared and the dialog dismissed before dismissAction runs, so the
            // action already sees the dialog as closed.
            AppState.adsDialogShowing = false;
            this.fragment.dismiss();
            this.fragment.dismissAction.invoke();
            break;
         case 1:
            AppState.logEvent("AdsWallpaper_Install_Clicked");
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri data = Uri.parse("https://publisher.example/policy/");
            intent.setData(data);
            // This call has no exception handling, so if no activity can view the link, the
            // exception reaches the click caller.
            this.fragment.startActivity(intent);
            break;
         default:
            // Any exception from building or starting this intent is discarded, and the click then
            // does nothing.
            try {
               intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.partnerapp"));
               this.fragment.startActivity(intent);
            } catch (Exception e) {
            }
      }

   }

   @Override
   public Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.handleClick();
            return unit;
         case 1:
            this.handleClick();
            return unit;
         default:
            this.handleClick();
            return unit;
      }
   }
}
