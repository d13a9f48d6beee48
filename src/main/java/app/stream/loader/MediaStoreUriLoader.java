/*
 * Loads media store Uris by wrapping each in a MediaStoreUriFetcher that receives both a
 * File-based and a Uri-based delegate loader, the requested size, the options and the data class.
 * The loader itself only builds the key and fetcher, so choosing between the delegates is left to
 * the fetcher.
 */
package app.stream.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import cache.key.ObjectKey;

import model.LoadData;
import model.ModelLoader;

import options.LoadOptions;

import util.ViewFinder;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context scope, ModelLoader fileLoadFactory, ModelLoader androidStorageLoadFactory, Class dataClass) {
        // The application context is kept instead of the given one, so the loader does not hold on
        // to an Activity or other short-lived context.
        this.appContext = scope.getApplicationContext();
        this.fileLoader = fileLoadFactory;
        this.uriLoader = androidStorageLoadFactory;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // The cache key is an ObjectKey wrapping the Uri itself.
        return new LoadData(new ObjectKey(uri), new MediaStoreUriFetcher(this.appContext, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Only media store uris on API 29 and newer.
        return Build.VERSION.SDK_INT >= 29 && ViewFinder.isMediaStoreUri(uri);
    }
}
