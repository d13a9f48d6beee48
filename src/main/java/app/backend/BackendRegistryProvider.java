/*
 * Builds a new BackendRegistry on each get() from a context provider and a BackendProviderFactory.
 * The factory's result is cast to d_2 for use as the registry config, and that factory returns a
 * d_2 only in its case 0.
 */
package app.backend;

import android.content.Context;

import app.backend.d_2;

import app.inject.c_2;

public final class BackendRegistryProvider implements h6.b_2 {
    public final fc.a_2 configProvider;
    public final fc.a_2 contextProvider;

    public BackendRegistryProvider(c_2 contextFactory, BackendProviderFactory backendProviderFactory) {
        this.contextProvider = contextFactory;
        this.configProvider = backendProviderFactory;
    }

    @Override
    public final Object get() {
        return new BackendRegistry((Context) this.contextProvider.get(), (d_2) this.configProvider.get());
    }
}
