/*
 * Claims MediaStore uris on API 29 and above and builds load data whose fetcher gets both delegate
 * loaders plus the requested size, options and data class, keyed by the uri itself.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import options.Options;

import model.LoadData;
import model.ModelLoader;

import media.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A MediaStore uri loader for Android Q and above that passes a file loader and a uri loader
 * on to its fetcher.
 */
public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
        // Only the application context is kept, so the loader holds no reference to a
        // shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri dataUri = (Uri) model;
        // Below API 29 this returns false whatever the uri, leaving MediaStore uris to other
        // loaders.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(dataUri);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri mediaStoreUri = (Uri) model;
        // An ObjectKey over the uri means two requests for an equal uri share one cache key,
        // whatever the width, height or options.
        return new LoadData(
                new ObjectKey(mediaStoreUri),
                new MediaStoreUriFetcher(appContext, fileLoader, uriLoader, mediaStoreUri, width, height, options,
                        dataClass));
    }
}
