/*
 * Builds a TopicsManagerBase over the platform TopicsManager and replaces getTopics so that the
 * platform request carries both fields of the app's TopicsRequest: the SDK name and whether to
 * record the observation.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import b9.Intrinsics;

public final class TopicsManagerWithRequest extends TopicsManagerBase {
   public TopicsManagerWithRequest(Context context) {
      super(requireTopicsManager(context));
   }

   /**
    * Static because it runs as the argument to the super constructor, before this instance is set
    * up.
    */
   private static final TopicsManager requireTopicsManager(Context context) {
      Object systemService = context.getSystemService(TopicsManager.class);
      Intrinsics.k(systemService, "context.getSystemService\u2026opicsManager::class.java)");
      return (TopicsManager)systemService;
   }

   @Override
   public final GetTopicsRequest getTopics(TopicsRequest request) {
      Intrinsics.l(request, "request");
      // Copies adsSdkName and shouldRecordObservation into the platform request, building a new
      // request object on every call.
      GetTopicsRequest topicsRequest = n1.b_2.d()
         .setAdsSdkName(request.adsSdkName)
         .setShouldRecordObservation(request.shouldRecordObservation)
         .build();
      Intrinsics.k(topicsRequest, "Builder()\n            .s…ion)\n            .build()");
      return topicsRequest;
   }
}
