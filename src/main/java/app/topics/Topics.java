/*
 * Wraps a list of topics whose equality ignores order: two instances are equal when their lists
 * have the same size and the same distinct elements.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Topics {
   public final List topics;

   public Topics(List topics) {
      Intrinsics.checkNotNullParameter(topics, "topics");
      // The list is kept as passed, so later changes to it show up in equals, hashCode and
      // toString.
      this.topics = topics;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Topics)) {
         return false;
      } else {
         List topics = this.topics;
         int size = topics.size();
         List otherTopics = ((Topics)other).topics;
         // The size check rejects lists of different lengths before any sets are built. After it,
         // [A, A, B] and [A, B, B] still compare equal, because both sets are {A, B}.
         return size != otherTopics.size()
            ? false
            : Intrinsics.areEqual(new HashSet((Collection)topics), new HashSet((Collection)otherTopics));
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the size together with the element set, so lists that equals treats as equal get
      // the same hash.
      return Objects.hash(this.topics.size(), new HashSet((Collection)this.topics));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Topics=");
      builder.append(this.topics);
      return builder.toString();
   }
}
