/*
 * Holds a Drawable as an image resource. get returns a new drawable from its ConstantState when
 * one exists, so each caller gets its own instance, and otherwise returns the held drawable
 * itself.
 */
package app.image;

import android.graphics.drawable.Drawable;

import resource.Initializable;
import resource.Resource;

public abstract class DrawableWrapper implements Resource, Initializable {
   public final Drawable drawable;

   public DrawableWrapper(Drawable drawable) {
      com.bumptech.glide.d_2.f(drawable);
      this.drawable = drawable;
   }

   @Override
   public final Object get() {
      Drawable.ConstantState constantState = this.drawable.getConstantState();
      return constantState == null ? this.drawable : constantState.newDrawable();
   }
}
