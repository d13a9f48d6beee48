/*
 * Zero-argument callback tied to an AlleNorFragment; its kind decides what happens when it is
 * invoked. Kinds 1 and 3 show an ad through showAdThen and pass along a follow-up action of kind 0
 * or 2. Kinds 0, 2, 5 and the default register a FragmentResumeObserver, so that navigation waits
 * until the fragment is resumed. Kind 4 opens the system Wi-Fi settings.
 */
package app.allenor;

import android.content.Intent;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlleNorAction extends Lambda implements Function0 {
    public final int kind;
    public final AlleNorFragment fragment;



    public AlleNorAction(AlleNorFragment fragment,int kind) {
        super(0);
        this.kind = kind;
        this.fragment=fragment;
    }


    /**
     * Kinds 0, 2, 5 and 6 or more register observers of kind 0, 1, 2 and 3 in that order; for
     * example, kind 3 shows an ad and then runs kind 2, which takes the user to the customer
     * screen on the next resume.
     */
    public final void runAction() {
        int kind = this.kind;
        AlleNorFragment fragment = this.fragment;
        switch (kind) {
            case 0:

                fragment.getLifecycle().addObserver(new FragmentResumeObserver(fragment, 0));
                break;
            case 1:
                boolean val=AppState.isAdShowing;
                AppState.logEvent("cp1_EditBackground_Back_Click");
                // Setting this before the ad makes the kind 0 observer pop the back stack instead
                // of opening the preview.
                fragment.adShowing=true;
                fragment.showAdThen(new AlleNorAction(fragment,0));
                break;
            case 2:

                fragment.getLifecycle().addObserver(new FragmentResumeObserver(fragment, 1));
                break;
            case 3:
                fragment.showAdThen(new AlleNorAction(fragment,2));
                break;
            case 4:
                try {
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    // If no activity handles the settings intent, the exception is swallowed and
                    // nothing happens.
                    fragment.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case 5:

                fragment.getLifecycle().addObserver(new FragmentResumeObserver(fragment, 2));
                break;
            default:

                fragment.getLifecycle().addObserver(new FragmentResumeObserver(fragment, 3));
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind){
            case 0:
                runAction();
                return result;
            case 1:
                runAction();
                return result;
            case 2:
                runAction();
                return result;
            case 3:
                runAction();
                return result;
            case 4:
                runAction();
                return result;
            case 5:
                runAction();
                return result;

            default:
                runAction();
                return result;


        }

    }
}
