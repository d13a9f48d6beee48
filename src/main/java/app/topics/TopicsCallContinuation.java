/*
 * Holds the state of a suspended fetchTopics call so that the call can be resumed.
 */
package app.topics;

import kc.Continuation;

public final class TopicsCallContinuation extends mc.c_2 {
   public TopicsManagerBase savedManager;
   public int label;
   public Object result;
   public final TopicsManagerBase manager;

   public TopicsCallContinuation(TopicsManagerBase manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object k(Object $result) {
      // Stores the resumed value and sets the top bit of label, then calls fetchTopics again with
      // a null request, this object and the manager given at construction.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return TopicsManagerBase.fetchTopics(this.manager, null, this);
   }
}
