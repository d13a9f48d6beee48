/*
 * Wraps a drawable as an image resource of one of two kinds. Kind 0 holds any drawable, and other
 * kinds hold a FrameDrawable animation backed by a FrameLoader and a FrameDecoder. getSize
 * estimates the memory held, getResourceClass reports the resource class, and recycle returns the
 * animation's frames and buffers to their pools. initialize prepares the first bitmap for drawing.
 * For kind 0, recycle does nothing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.o_2;

import gif.FrameBitmapProvider;
import gif.FrameDrawable;
import gif.FrameLoader;
import gif.FrameTarget;

import gifdecoder.FrameDecoder;

import pool.ArrayPool;
import pool.BitmapPool;

public final class SwitchableDrawable extends DrawableWrapper {
   /**
    * 0 marks a plain drawable. getSize, getResourceClass and recycle treat every other value as a
    * FrameDrawable, while initialize does so only for 1.
    */
   public final int kind;

   public SwitchableDrawable(Drawable drawable, int kind) {
      super(drawable);
      this.kind = kind;
   }

   @Override
   public int getSize() {
      Drawable drawable = this.drawable;
      switch (this.kind) {
         case 0:
            // Estimates 4 bytes per pixel at the intrinsic size, with a floor of 1. For example,
            // 100×50 gives 20,000. A drawable with no intrinsic size reports -1 per side, so -1×-1
            // gives 4 and -1×50 gives max(1, -200) = 1.
            return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
         default:
            FrameLoader frameState = ((FrameDrawable)drawable).state.frameLoader;
            FrameDecoder gifDecoder = (FrameDecoder)frameState.decoder;
            // Adds the data buffer's limit, the frame byte array and 4 bytes per frame pixel, then
            // firstFrameSize. For example, limit 10,000, 2,000 frame bytes and 1,000 pixels give
            // 16,000 before firstFrameSize.
            int size = gifDecoder.data.limit() + gifDecoder.frameBytes.length + gifDecoder.framePixels.length * 4;
            return frameState.firstFrameSize + size;
      }
   }

   @Override
   public Class getResourceClass() {
      switch (this.kind) {
         case 0:
            return this.drawable.getClass();
         default:
            return FrameDrawable.class;
      }
   }

   @Override
   public void recycle() {
      switch (this.kind) {
         case 0:
            return;
         default:
            FrameDrawable gifDrawable = (FrameDrawable)this.drawable;
            gifDrawable.stop();
            gifDrawable.recycled = true;
            FrameLoader frameState = gifDrawable.state.frameLoader;
            frameState.callbacks.clear();
            // The first frame goes back to the bitmap pool and the field is nulled, so a repeat
            // recycle skips it instead of pooling the same bitmap twice.
            Bitmap firstFrame = frameState.firstFrame;
            if (firstFrame != null) {
               frameState.bitmapPool.put(firstFrame);
               frameState.firstFrame = null;
            }

            frameState.running = false;
            // Each of the current, next and pending targets is passed to requestManager.l and then
            // nulled; null targets are skipped.
            FrameTarget current = frameState.current;
            o_2 requestManager = frameState.requestManager;
            if (current != null) {
               requestManager.l(current);
               frameState.current = null;
            }

            FrameTarget next = frameState.next;
            if (next != null) {
               requestManager.l(next);
               frameState.next = null;
            }

            FrameTarget pending = frameState.pending;
            if (pending != null) {
               requestManager.l(pending);
               frameState.pending = null;
            }

            // The decoder's byte and pixel arrays go back to the provider's ArrayPool only when
            // the provider has one; otherwise they are not returned anywhere.
            FrameDecoder gifDecoder = (FrameDecoder)frameState.decoder;
            gifDecoder.metadata = null;
            byte[] frameBytes = gifDecoder.frameBytes;
            FrameBitmapProvider provider = gifDecoder.bitmapProvider;
            if (frameBytes != null) {
               ArrayPool arrayPool = (ArrayPool)provider.arrayPool;
               if (arrayPool != null) {
                  arrayPool.put(frameBytes);
               }
            }

            int[] framePixels = gifDecoder.framePixels;
            if (framePixels != null) {
               ArrayPool arrayPool = (ArrayPool)provider.arrayPool;
               if (arrayPool != null) {
                  arrayPool.put(framePixels);
               }
            }

            Bitmap previous = gifDecoder.previousBitmap;
            if (previous != null) {
               ((BitmapPool)provider.bitmapPool).put(previous);
            }

            gifDecoder.previousBitmap = null;
            // Dropping data and cachedState means the decoder no longer holds the encoded image.
            gifDecoder.data = null;
            gifDecoder.cachedState = null;
            byte[] blockBytes = gifDecoder.blockBytes;
            if (blockBytes != null) {
               ArrayPool arrayPool = (ArrayPool)provider.arrayPool;
               if (arrayPool != null) {
                  arrayPool.put(blockBytes);
               }
            }

            frameState.cleared = true;
      }
   }

   @Override
   public void initialize() {
      switch (this.kind) {
         // Kind 1 reads the FrameDrawable's first frame directly. Other kinds check the drawable's
         // type first and return without doing anything for a drawable that is neither a
         // BitmapDrawable nor a FrameDrawable.
         case 1:
            ((FrameDrawable)this.drawable).state.frameLoader.firstFrame.prepareToDraw();
            return;
         default:
            Drawable drawable = this.drawable;
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
               bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else {
               if (!(drawable instanceof FrameDrawable)) {
                  return;
               }

               bitmap = ((FrameDrawable)drawable).state.frameLoader.firstFrame;
            }

            // prepareToDraw asks the platform to prepare the bitmap's drawing caches ahead of its
            // first draw.
            bitmap.prepareToDraw();
      }
   }
}
