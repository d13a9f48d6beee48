/*
 * Abstract Glide factory that builds a MediaStoreUriLoader for its data class, asking the
 * multi-model factory for a File loader and a Uri loader producing that same class.
 */
package app.stream.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public abstract class UriLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    public final Class modelClass;

    public UriLoaderFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // modelClass is used as the data class for both delegate loaders and for the returned
        // loader.
        Class dataClass = this.modelClass;
        ModelLoader fileLoader = multiFactory.build(File.class, dataClass);
        ModelLoader uriLoader = multiFactory.build(Uri.class, dataClass);
        return new MediaStoreUriLoader(this.context, fileLoader, uriLoader, dataClass);
    }

    @Override
    public final void teardown() {
    }
}
