/*
 * A key that equals only other KeyWrapper objects the superclass also judges equal; hashing is
 * inherited unchanged.
 */
package app.image;

import com.bumptech.glide.p_2;

public final class KeyWrapper extends p_2 {
   @Override
   public boolean equals(Object object) {
      return object instanceof KeyWrapper && super.equals(object);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }
}
