// Stand-in for Glide's UriLoader: loads a Uri through the fetcher its factory opens.
package app.loader;

import android.net.Uri;

public class UriLoader implements model.ModelLoader {
    public final FetcherFactory factory;

    public UriLoader(FetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri;
    }

    @Override
    public model.LoadData buildLoadData(Object model, int width, int height, options.Options options) {
        return new model.LoadData(new com.bumptech.glide.signature.ObjectKey(model), factory.createFetcher((Uri) model));
    }
}
