/*
 * Holds one topic as an immutable value made of a topic code plus taxonomy and model versions,
 * with value-based equality, hashing and text.
 */
package app.topics;

public final class Topic {
   public final long taxonomyVersion;
   public final long modelVersion;
   public final int topicCode;

   /**
    * The arguments run code, taxonomy version, model version, which differs from the field order,
    * so callers must pass the code first.
    */
   public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
      this.taxonomyVersion = taxonomyVersion;
      this.modelVersion = modelVersion;
      this.topicCode = topicCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Topic)) {
         return false;
      } else {
         Topic topic = (Topic)other;
         if (this.taxonomyVersion != topic.taxonomyVersion) {
            return false;
         } else {
            // Two topics are equal only when all three fields match.
            return this.modelVersion != topic.modelVersion ? false : this.topicCode == topic.topicCode;
         }
      }
   }

   @Override
   public final int hashCode() {
      long taxonomy = this.taxonomyVersion;
      // Each long is folded the way Long.hashCode does it, then the parts are combined by
      // multiplying by 31. For taxonomy 1, model 2 and code 3 this gives (1*31+2)*31+3 = 1026.
      int result = ((int)(taxonomy ^ taxonomy >>> 32) * 31 + (int)(this.modelVersion ^ this.modelVersion >>> 32)) * 31;
      return result + this.topicCode;
   }

   @Override
   public final String toString() {
      // For the same example this prints Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }.
      return "Topic { " + new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion).append(", TopicCode=").append(this.topicCode).append(" }");
   }
}
