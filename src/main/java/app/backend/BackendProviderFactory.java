/*
 * Supplies one of two backend objects on demand from three injected providers, with switchIndex
 * choosing which kind each get() call builds. A new instance is created on every call, and each
 * provider's get() is called once per build.
 */
package app.backend;

import android.content.Context;

import metrics.encoding.n_2;

import app.backend.d_2;

public final class BackendProviderFactory implements h6.b_2 {
    public final int switchIndex;
    public final fc.a_2 contextProvider;
    public final fc.a_2 firstProvider;
    public final fc.a_2 secondProvider;

    public BackendProviderFactory(fc.a_2 contextProvider, n_2 firstProvider, n_2 secondProvider, int i) {
        this.switchIndex = i;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int i = this.switchIndex;
        fc.a_2 second = this.secondProvider;
        fc.a_2 first = this.firstProvider;
        fc.a_2 context = this.contextProvider;
        // Case 0 builds a d_2 from the context and two n6.a_2 values. Any other index builds an
        // l6.n_2 from the context, a String and an Integer, so the providers must yield those
        // types or the casts throw ClassCastException.
        switch (i) {
            case 0:
                return new d_2((Context) context.get(), (n6.a_2) first.get(), (n6.a_2) second.get());
            default:
                return new l6.n_2((Context) context.get(), (String) first.get(), ((Integer) second.get()).intValue());
        }
    }
}
