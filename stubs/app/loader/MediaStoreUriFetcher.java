// Stand-in for Glide's QMediaStoreUriLoader fetcher: holds what it would load the media from.
package app.loader;

import android.net.Uri;

public class MediaStoreUriFetcher implements com.bumptech.glide.load.data.e_2 {
    public final android.content.Context context;
    public final model.ModelLoader fileLoader;
    public final model.ModelLoader uriLoader;
    public final Uri uri;

    /**
     * Drops width, height, options and dataClass, which the real fetcher keeps.
     */
    public MediaStoreUriFetcher(android.content.Context context, model.ModelLoader fileLoader, model.ModelLoader uriLoader, Uri uri, int width, int height, options.Options options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
    }
}
