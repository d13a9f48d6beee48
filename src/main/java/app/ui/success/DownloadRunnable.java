/*
 * Runnable that ends a theme download on the success screen in one of two ways, chosen by index:
 * it reports a failure and closes the loading dialog, or it moves on to the preview.
 */
package app.ui.success;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.ui.success.SuccessFragment;

public final class DownloadRunnable implements Runnable {

    /**
     * Picks the branch in run: 0 is the failure path, and every other value is the success path.
     */
    public final int index;

    public final SuccessFragment fragment;

    public DownloadRunnable(SuccessFragment successFragment, int i) {
        this.index = i;
        this.fragment = successFragment;
    }

    @Override
    public final void run() {
        // Index 0 reports a failed download and ends the wait. Any other index shows an
        // interstitial, then opens the preview through action 6.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "$this_downloadFile");
                Toast.makeText(fragment.getContext(), "Download failed", Toast.LENGTH_SHORT).show();
                // loadingDialog may be null when no dialog was created, so dismiss runs only when
                // one exists.
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.dismiss();
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(fragment, "$this_downloadFile");
                fragment.showInterstitialThen(new SuccessDismissAction(fragment, 6));
                break;
        }
    }
}
