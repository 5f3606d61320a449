// Stand-in for Glide's AssetUriLoader: loads android_asset Uris through its factory.
package loaders;

public class AssetLoader implements Loader {
    public final android.content.res.AssetManager assets;
    public final AssetSourceFactory factory;

    public AssetLoader(android.content.res.AssetManager assets, AssetSourceFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
