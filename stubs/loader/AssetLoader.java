// Stand-in for Glide's AssetUriLoader: loads android_asset Uris through its factory.
package loader;

public class AssetLoader implements Loader {
    public final android.content.res.AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetLoader(android.content.res.AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
