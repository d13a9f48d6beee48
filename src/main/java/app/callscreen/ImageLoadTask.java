package app.callscreen;

import ad.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.billing.AppState;

import app.binding.FragmentPreviewBinding;

import com.bumptech.glide.m_2;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;

import core.Unit;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import imagerequest.CallEdgeScrollDescription;
import imagerequest.DefaultImageOptions;

import utils.FragmentViewModelUtils;

import viewtarget.ImageTarget;

/**
 * Coroutine body that loads either the given bitmap or imageUrl into the fragment's previewImage.
 */
public final class ImageLoadTask extends SuspendLambda implements Function2 {

    public final PreviewFragment hostFragment;
    public final Bitmap bitmap;
    public final String imageUrl;

    public ImageLoadTask(PreviewFragment fragment, Bitmap bmp, String url, Continuation continuation) {
        super(continuation);
        this.hostFragment = fragment;
        this.bitmap = bmp;
        this.imageUrl = url;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ImageLoadTask) create((CoroutineScope) scope, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value obj is ignored. The copy keeps the captured fragment, bitmap and URL.
        return new ImageLoadTask(hostFragment, bitmap, imageUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentViewModelUtils.throwOnFailure(result);
        PreviewFragment fragment = hostFragment;
        Context ctx = fragment.getContext();
        ImageTarget target = null;
        // A detached fragment has no context, so nothing loads and null is returned.
        if (ctx != null) {
            boolean adShowing = AppState.isAdShowing;
            // The bitmap is used only when useBitmapForAd is set and a bitmap exists. Otherwise
            // imageUrl is loaded with DefaultImageOptions defaults.
            if (AppState.useBitmapForAd) {
                if (bitmap != null) {
                    Log.e("TAGBAHAHHAHAH", "resizeAndLoadImage: ad");
                    m_2 req = com.bumptech.glide.b_2.b(ctx).b(ctx).n(bitmap);
                    target = req.I(((FragmentPreviewBinding) fragment.getBinding()).previewImage);
                } else {
                    m_2 req = com.bumptech.glide.b_2.b(ctx).b(ctx).p(imageUrl);
                    CallEdgeScrollDescription spec = new DefaultImageOptions();
                    target = req.F_2(spec.withDefaults())
                            .I(((FragmentPreviewBinding) fragment.getBinding()).previewImage);
                }
            } else {
                m_2 req = com.bumptech.glide.b_2.b(ctx).b(ctx).p(imageUrl);
                CallEdgeScrollDescription spec = new DefaultImageOptions();
                target = req.F_2(spec.withDefaults())
                        .I(((FragmentPreviewBinding) fragment.getBinding()).previewImage);
            }
        }
        return target;
    }
}
