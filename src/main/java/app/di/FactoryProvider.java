package app.di;

/**
 * Hands out a new instance on every get(); nothing is cached in this class.
 */
public final class FactoryProvider implements fc.a_2 {
   @Override
   public final Object get() {
      return new ac.g_2();
   }
}
