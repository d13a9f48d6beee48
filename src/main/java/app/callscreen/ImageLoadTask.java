/*
 * Runs as a coroutine body that loads a PreviewFragment's preview image with Glide, choosing
 * between a given bitmap and an image URL. create copies the fragment, bitmap and URL into a new
 * instance bound to a continuation, invoke runs that copy, and load runs the body directly. The
 * body calls no suspending function, so one call does all the work and returns the Glide target.
 */
package app.callscreen;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.billing.AppState;

import app.binding.FragmentPreviewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import utils.FragmentViewModelUtils;

import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreviewFragment hostFragment;
    public final Bitmap bitmap;
    public final String imageUrl;

    public ImageLoadTask(PreviewFragment fragment, Bitmap bmp, String url, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.hostFragment = fragment;
        this.bitmap = bmp;
        this.imageUrl = url;
    }

    public ImageLoadTask(PreviewFragment fragment, Bitmap bmp, String url) {
        this(fragment, bmp, url, null);
    }

    /**
     * Runs the body at once on the calling (main) thread, as CropPreviewTask does after cropping.
     */
    public final Object load() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Each invocation gets a fresh instance that reuses the captured fragment, bitmap and URL
        // with a new continuation.
        return ((ImageLoadTask) create((CoroutineScope) scope, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageLoadTask(hostFragment, bitmap, imageUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown before any work starts.
        FragmentViewModelUtils.throwOnFailure(result);
        PreviewFragment fragment = hostFragment;
        Context ctx = fragment.getContext();
        ViewTarget target = null;
        // A fragment with no context, for example after it is detached, loads nothing, and the
        // method returns null.
        if (ctx != null) {
            // The bitmap is used only when useBitmapForAd is set and a bitmap exists; both other
            // cases load imageUrl with default request options.
            if (AppState.useBitmapForAd) {
                if (bitmap != null) {
                    Log.e("TAGBAHAHHAHAH", "resizeAndLoadImage: ad");
                    RequestBuilder req = Glide.with(ctx).load(bitmap);
                    // getBinding is cast to FragmentPreviewBinding, so the host's binding must be
                    // of that type for the image to reach previewImage.
                    target = req.into(((FragmentPreviewBinding) fragment.getBinding()).previewImage);
                } else {
                    RequestBuilder req = Glide.with(ctx).load(imageUrl);
                    RequestOptions spec = new RequestOptions();
                    target = req.apply(spec)
                            .into(((FragmentPreviewBinding) fragment.getBinding()).previewImage);
                }
            } else {
                RequestBuilder req = Glide.with(ctx).load(imageUrl);
                RequestOptions spec = new RequestOptions();
                target = req.apply(spec)
                        .into(((FragmentPreviewBinding) fragment.getBinding()).previewImage);
            }
        }
        // Returns the view target produced by into, or null when nothing was loaded.
        return target;
    }
}
