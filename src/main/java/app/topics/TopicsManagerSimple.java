/*
 * Builds a TopicsManagerBase over the platform TopicsManager service obtained from the given
 * context, and leaves the base class's request handling unchanged.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

import b9.Intrinsics;

public final class TopicsManagerSimple extends TopicsManagerBase {
   public TopicsManagerSimple(Context context) {
      super(requireTopicsManager(context));
   }

   private static final TopicsManager requireTopicsManager(Context context) {
      // Looked up once per construction, before the base constructor runs, because the service
      // must be passed to super.
      Object systemService = context.getSystemService(TopicsManager.class);
      Intrinsics.k(systemService, "context.getSystemService\u2026opicsManager::class.java)");
      return (TopicsManager)systemService;
   }
}
