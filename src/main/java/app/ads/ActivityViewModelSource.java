/*
 * Supplies one of two view-model sources from a component activity as a no-argument function:
 * index 0 yields the activity's default view-model provider factory, and any other index yields
 * its view-model store.
 */
package app.ads;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity activity;

    public ActivityViewModelSource(ComponentActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            // Any index other than 0 lands here, so 1 and, for example, 7 both return the store.
            default:
                return this.activity.getViewModelStore();
        }
    }
}
