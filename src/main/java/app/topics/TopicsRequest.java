/*
 * Holds the parameters of one topics request, an ads SDK name and an observation-recording flag,
 * as an immutable value with value equality.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
   public final String adsSdkName;
   public final boolean shouldRecordObservation;

   public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
      // A null SDK name is rejected here, so equals and hashCode can use the name without null
      // checks.
      Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
      this.adsSdkName = adsSdkName;
      this.shouldRecordObservation = shouldRecordObservation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopicsRequest)) {
         return false;
      } else {
         TopicsRequest request = (TopicsRequest)other;
         // Equal only when both the name and the flag match.
         return !Intrinsics.areEqual(this.adsSdkName, request.adsSdkName) ? false : this.shouldRecordObservation == request.shouldRecordObservation;
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.adsSdkName.hashCode();
      // Uses the constants of Boolean.hashCode; a name hashing to 5 with the flag true gives
      // 5*31+1231 = 1386.
      return nameHash * 31 + (this.shouldRecordObservation ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Prints as GetTopicsRequest: adsSdkName=..., shouldRecordObservation=true, so the label is
      // not this class's own name.
      StringBuilder builder = new StringBuilder("GetTopicsRequest: adsSdkName=");
      builder.append(this.adsSdkName);
      builder.append(", shouldRecordObservation=");
      builder.append(this.shouldRecordObservation);
      return builder.toString();
   }
}
