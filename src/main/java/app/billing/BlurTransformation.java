/*
 * Glide transformation that blurs a loaded image with radius 25 and returns a mutable ARGB_8888
 * copy of the input on every path. On Android 12 and later the blur is set on the target
 * ImageView. Older versions blur the copy's pixels with the RenderScript context created in the
 * constructor.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.jalmezo.callscreen.ui.CallActivity;

import java.security.MessageDigest;

public final class BlurTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public final ImageView imageView;
    public final float radius;
    public final RenderScript renderScript;

    public BlurTransformation(CallActivity context, ImageView imageView) {
        super();
        this.imageView = imageView;
        // 25 is the largest radius ScriptIntrinsicBlur accepts, so the same value serves both
        // paths.
        this.radius = 25.0F;
        RenderScript script = RenderScript.create(context);
        this.renderScript = script;
    }

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // ARGB_8888 matches the four-byte U8_4 element the blur script works on, and the copy is
        // made mutable so copyTo can write into it.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        if (Build.VERSION.SDK_INT >= 31) {
            // From Android 12 the blur is applied to the view; the copy is returned unblurred.
            RenderEffect renderEffect = RenderEffect.createBlurEffect(this.radius, this.radius, Shader.TileMode.CLAMP);
            // post runs setRenderEffect on the view's UI thread, because Glide calls transform on
            // a background thread.
            this.imageView.post(() -> this.imageView.setRenderEffect(renderEffect));
        } else {
            RenderScript script = this.renderScript;
            Allocation input = Allocation.createFromBitmap(script, toTransform);
            Allocation output = Allocation.createFromBitmap(script, blurredBitmap);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            blur.setInput(input);
            blur.setRadius(this.radius);
            blur.forEach(output);
            output.copyTo(blurredBitmap);
            // Frees the native allocations and script made for this call; the shared RenderScript
            // context stays for later calls.
            input.destroy();
            output.destroy();
            blur.destroy();
        }

        return blurredBitmap;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
