// Stand-in for Glide's ResourceLoader: loads resource ids through a Uri loader.
package loaders;

public class ResourceLoader implements Loader {
    public final android.content.res.Resources resources;
    public final Object uriLoader;

    public ResourceLoader(android.content.res.Resources resources, Object uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
