// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: opens a fetcher for a Uri.
package loaders;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createDataFetcher(android.net.Uri uri);
}
