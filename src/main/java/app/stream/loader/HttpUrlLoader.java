/*
 * Glide model loader for GlideUrl models that replaces each url with an equal one already held in
 * an optional LRU model cache and hands the chosen url to an HttpUrlFetcher. The fetcher's timeout
 * comes from the load options, defaulting to 2500 milliseconds.
 */
package app.stream.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import lru.LruCache;

import model.GlideUrl;
import model.LoadData;
import model.ModelCacheKey;
import model.ModelLoader;

import modelcache.ModelCache;

import options.LoadOption;
import options.LoadOptions;

public final class HttpUrlLoader implements ModelLoader {
    /**
     * Option key under which callers may override the 2500 millisecond default fetch timeout.
     */
    public static final LoadOption TIMEOUT = LoadOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache modelCache;

    public HttpUrlLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        GlideUrl streamKey = (GlideUrl) model;
        ModelCache enc = this.modelCache;
        GlideUrl hashKey = streamKey;
        if (enc != null) {
            // Reuse an equal url already in the cache, otherwise cache this one.
            ModelCacheKey key = ModelCacheKey.obtain(streamKey);

            // The lookup key goes back to the shared pool right after the get, under the pool's
            // lock because other loads use the same deque.
            Object cached = ((LruCache) enc.cache).get(key);

            ArrayDeque keyPool = ModelCacheKey.pool;
            synchronized (keyPool) {
                keyPool.offer(key);
            }

            hashKey = (GlideUrl) cached;

            // On a miss a fresh key is obtained for the put, because the lookup key is already
            // back in the pool; later equal urls then resolve to this instance.
            if (hashKey == null) {
                ModelCacheKey newKey = ModelCacheKey.obtain(streamKey);
                ((LruCache) enc.cache).put(newKey, streamKey);

                hashKey = streamKey;
            }
        }

        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(hashKey, new HttpUrlFetcher(hashKey, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        GlideUrl streamKey = (GlideUrl) model;
        return true;
    }
}
