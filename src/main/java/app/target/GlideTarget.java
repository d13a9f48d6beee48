/*
 * Declares what a load target must provide: report its size through a callback, hold its current
 * request, react to load start, failure, ready resource and clear, and receive lifecycle events.
 */
package app.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;
import request.Request;
import cache.CacheStrategy;

public interface GlideTarget extends LifecycleListener {
    void getSize(SizeReadyCallback cb);

    Request getRequest();

    void setRequest(Request request);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource, CacheStrategy cacheStrategy);

    void onLoadCleared(Drawable placeholder);

    void removeCallback(SizeReadyCallback cb);
}
