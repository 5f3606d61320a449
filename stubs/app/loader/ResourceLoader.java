// Stand-in for Glide's ResourceLoader: loads a resource id through the Uri loader given.
package app.loader;

import android.net.Uri;

public class ResourceLoader implements model.ModelLoader {
    public final android.content.res.Resources resources;
    public final Object uriLoader;

    public ResourceLoader(android.content.res.Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public model.LoadData buildLoadData(Object model, int width, int height, options.Options options) {
        // Uses the raw id, not type and entry names as the real loader.
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName((Integer) model) + "/" + model);
        return ((model.ModelLoader) uriLoader).buildLoadData(uri, width, height, options);
    }
}
