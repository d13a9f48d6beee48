/*
 * Turns an item click in a list into one of two actions, chosen by kind: forwarding the clicked
 * position to a dialog's click listener, or selecting the position in a q0_2 popup's list. Both
 * host and params are cast according to kind, so they must be supplied in the matching types.
 */
package app.receiver;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.q0_2;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
   public final int kind;
   public final Object params;
   public final Object host;

   public ItemClickDispatcher(Object host, int kind, Object params) {
      this.kind = kind;
      this.host = host;
      this.params = params;
   }

   @Override
   public final void onItemClick(AdapterView param1, View param2, int param3, long param4) {
      switch (this.kind) {
         case 0: {
            // The listener receives the controller's dialog and the clicked position. The dialog
            // is then dismissed unless keepOpen is set.
            DialogParams dialogParams = (DialogParams) this.host;
            DialogInterface.OnClickListener listener = dialogParams.onClickListener;
            DialogController controller = (DialogController) this.params;
            listener.onClick(controller.dialog, param3);
            if (!dialogParams.keepOpen) {
               controller.dialog.dismiss();
            }
            return;
         }
         default: {
            q0_2 popup = (q0_2) this.host;
            // The position is selected in popup.h0 first. A click is performed only when that list
            // has an item click listener, using the item id from popup.e0, and the popup is then
            // dismissed in either case.
            popup.h0.setSelection(param3);
            AdapterView list = popup.h0;
            if (list.getOnItemClickListener() != null) {
               list.performItemClick(param2, param3, popup.e0.getItemId(param3));
            }

            popup.dismiss();
            return;
         }
      }
   }
}
