/*
 * Serves as a one-argument callback for a PreviewFragment, with mode picking the job. Mode 0
 * receives the saved history list and records the current call button and media path when no
 * matching entry exists. Any other mode handles a back press by flagging the fragment and asking
 * it to show an interstitial. Both paths work on the fragment's own fields and return Unit.
 */
package app.callscreen;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import app.billing.AppState;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class PreviewCallbackAction extends Lambda implements Function1 {

    public final PreviewFragment previewFragment;

    public final int mode;

    public PreviewCallbackAction(PreviewFragment fragment, int mode) {
        // Arity 1 matches the single argument invoke receives.
        super(1);
        this.mode = mode;
        this.previewFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        PreviewFragment frag = this.previewFragment;
        switch (this.mode) {
            case 0:
                List entries = (List) p1;
                Intrinsics.checkNotNullParameter(entries, "it");
                boolean alreadyExist = false;

                // The scan does not stop at the first match, and an entry counts as a duplicate
                // only when both its answer JSON and its URL match; with one entry matching only
                // the answer and another matching only the URL, a new entry is still saved.
                for (Object item : entries) {
                    History entry2 = (History) item;
                    String answerJson = entry2.getJsonAnswer();
                    CallButton currentButton = frag.callButton;
                    // callButton must be set whenever the list is non-empty, or checkNotNull
                    // throws.
                    Intrinsics.checkNotNull(currentButton);
                    if (Intrinsics.areEqual(answerJson, currentButton.getJsonAnswer()) &&
                            Intrinsics.areEqual(entry2.getUrl(), frag.mediaPath)) {
                        alreadyExist = true;
                    }
                }

                if (!alreadyExist) {
                    String path = frag.mediaPath;
                    CallButton btn3 = frag.callButton;
                    // If the list was empty, callButton was never checked, so each value here
                    // falls back to null when the button is missing.
                    Integer answer = btn3 != null ? btn3.getAnswer() : null;
                    CallButton btn2 = frag.callButton;
                    Integer cancel = btn2 != null ? btn2.getCancel() : null;
                    CallButton btn1 = frag.callButton;
                    String cancelJson = btn1 != null ? btn1.getJsonCancel() : null;
                    CallButton btn = frag.callButton;
                    String answerJson = btn != null ? btn.getJsonAnswer() : null;
                    CallButton btn4 = frag.callButton;
                    Boolean flag = btn4 != null ? Boolean.valueOf(btn4.isAnimation()) : null;
                    // The new entry takes the path, the button's answer and cancel values, their
                    // JSON forms and the animation flag, with 0 and false in the remaining
                    // positions.
                    History newEntry = new History(
                            0,
                            path,
                            answer,
                            cancel,
                            0,
                            answerJson,
                            cancelJson,
                            flag,
                            false
                    );
                    // The entry is saved through the fragment's home view model.
                    frag.getHomeViewModel().saveHistory(newEntry);
                    Log.d("TagHYUJJJJjM", String.valueOf(newEntry.isAnimation()));
                }

                return unit;

            default:
                // In this mode the argument is the back-press callback itself.
                OnBackPressedCallback backCallback = (OnBackPressedCallback) p1;
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                // pendingFlag is set before showInterstitialThen is called, and a PreviewAction
                // with code 21 is passed as the follow-up.
                frag.pendingFlag = true;
                frag.showInterstitialThen(new PreviewAction(frag, 21));
                AppState.logEvent("cp1_Edit_Back_Click");
                return unit;
        }
    }
}
