package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Hands out a new instance on every get(); nothing is cached in this class.
 */
public final class FactoryProvider implements Provider {
   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
