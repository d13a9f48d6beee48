/*
 * Works out the pixel width and height an image load should aim for in a given view. It subtracts
 * the view's padding from its layout-param size first, then from its measured size. When neither
 * gives a positive size, a WRAP_CONTENT dimension on a view with no pending layout falls back to
 * the larger screen dimension. That screen size is cached in a static field shared by every
 * instance. The object also holds a callback list and an attach listener alongside the view.
 */
package app.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import listener.AttachListener;

import java.util.ArrayList;

public final class SizeDeterminer {
    /**
     * Stays null until the first WRAP_CONTENT fallback computes it, and is then reused by every
     * instance.
     */
    public static Integer screenSize;
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public AttachListener attachListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public final int getTargetHeight() {
        View view = this.view;
        int padding = view.getPaddingTop();
        // Stands in for the layout param when the view has none. Since 0 minus the padding is
        // never positive, the measured size decides.
        byte defaultParam = 0;
        padding += view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            int height = layoutParams.height;
            return getDimension(view.getHeight(), height, padding);
        } else {
            return getDimension(view.getHeight(), defaultParam, padding);
        }
    }

    public final int getTargetWidth() {
        View view = this.view;
        int padding = view.getPaddingLeft();
        byte defaultParam = 0;
        padding += view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            int width = layoutParams.width;
            return getDimension(view.getWidth(), width, padding);
        } else {
            return getDimension(view.getWidth(), defaultParam, padding);
        }
    }

    /**
     * The checks run in order: the layout param minus padding if positive, else the measured size
     * minus padding if positive, else the screen size for WRAP_CONTENT, else 0. For example, a
     * param of 300 with 20 padding gives 280. MATCH_PARENT (-1) with 20 padding gives -21, so a
     * measured size of 500 yields 480.
     */
    public final int getDimension(int viewSize, int layoutParam, int paddingSize) {
        int adjustedParamSize = layoutParam - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        } else {
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            } else {
                View view = this.view;
                // -2 is WRAP_CONTENT: fall back to the largest screen dimension
                if (!view.isLayoutRequested() && layoutParam == -2) {
                    if (Log.isLoggable("ViewTarget", 4)) {
                        Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                    }

                    Context context = view.getContext();
                    if (screenSize == null) {
                        Object displayObject = context.getSystemService("window");
                        com.bumptech.glide.d_2.f(displayObject);
                        Display display = ((WindowManager)displayObject).getDefaultDisplay();
                        Point displayDimensions = new Point();
                        display.getSize(displayDimensions);
                        // Taking the larger side ignores orientation: a 1080 x 2340 display caches
                        // 2340.
                        int maxDisplayDimension = Math.max(displayDimensions.x, displayDimensions.y);
                        screenSize = maxDisplayDimension;
                    }

                    return screenSize;
                } else {
                    // 0 tells the caller that no usable size is known yet.
                    return 0;
                }
            }
        }
    }
}
