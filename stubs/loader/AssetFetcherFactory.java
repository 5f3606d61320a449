// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: opens a fetcher for an asset path.
package loader;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.k_2 openAssetFetcher(android.content.res.AssetManager assets, String path);
}
