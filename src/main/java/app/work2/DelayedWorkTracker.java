/*
 * Holds a work scheduler, a clock and an initially empty map for pending work; it defines no
 * behavior beyond construction.
 */
package app.work2;

import java.util.HashMap;

import m2.p_2;

import y9.c_2;

public final class DelayedWorkTracker {
   /**
    * Computed once, when the class loads.
    */
   public static final String TAG = p_2.h("DelayedWorkTracker");
   public final c_2 clock;
   public final HashMap pendingWork;
   public final WorkScheduler workImplementation;

   public DelayedWorkTracker(WorkScheduler workImplementation, c_2 clock) {
      this.workImplementation = workImplementation;
      this.clock = clock;
      this.pendingWork = new HashMap();
   }
}
