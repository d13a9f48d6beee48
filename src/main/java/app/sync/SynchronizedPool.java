/*
 * Runs the inherited a and f operations under one lock per instance, so calls from several threads
 * to either method run one at a time.
 */
package app.sync;

public final class SynchronizedPool extends t.e_2 {
   public final Object lock = new Object();

   public SynchronizedPool(int maxCount) {
      super(maxCount, 1);
   }

   @Override
   public final boolean a(Object instance) {
      // a and f take the same lock, so neither can run while the other is in progress on this
      // instance.
      synchronized (this.lock) {
         return super.a(instance);
      }
   }

   @Override
   public final Object f() {
      synchronized (this.lock) {
         return super.f();
      }
   }
}
