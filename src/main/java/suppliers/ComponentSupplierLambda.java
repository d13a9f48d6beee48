package suppliers;

import android.content.Context;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies a component to a Hilt component manager when it is first asked for one. Kind 12 is
 * MyApplication's: the application component over the application's context.
 */
public final class ComponentSupplierLambda implements ComponentSupplier {
    public final int kind;
    public final Context context;

    public ComponentSupplierLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new AppComponent(new ApplicationContextModule(this.context));
    }
}
