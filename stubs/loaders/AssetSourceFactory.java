// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: opens a fetcher for an asset path.
package loaders;

public interface AssetSourceFactory {
    com.bumptech.glide.load.data.k_2 createAssetFetcher(android.content.res.AssetManager assets, String path);
}
