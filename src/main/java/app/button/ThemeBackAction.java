/*
 * Zero-argument action for the button detail fragment, where index picks the step. Index 2 logs
 * the back click, marks the fragment as returning, and shows an ad whose follow-up is an index-1
 * action. Index 0, index 1 and every other index register a ResumeObserver, so continueAfterAd
 * runs on the fragment's next resume.
 */
package app.button;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeBackAction extends Lambda implements Function0 {
    public final int index;
    public final ButtonDetailFragment fragment;

    public ThemeBackAction(ButtonDetailFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    public final void runAction() {
        int index = this.index;
        ButtonDetailFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.getLifecycle().addObserver(new ResumeObserver(fragment, 0));
                return;
            case 1:
                fragment.getLifecycle().addObserver(new ResumeObserver(fragment, 1));
                return;
            case 2:
                AppState.logEvent("cp1_EditButton_Back_Click");
                // Set before the ad is requested, so the flag is already in place when the
                // follow-up runs.
                fragment.isReturning = true;
                // The chained index-1 action only adds the resume observer.
                fragment.showAdThenRun(new ThemeBackAction(fragment, 1));
                return;
            default:
                fragment.getLifecycle().addObserver(new ResumeObserver(fragment, 2));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every index runs runAction and returns Unit.
        switch (this.index) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
