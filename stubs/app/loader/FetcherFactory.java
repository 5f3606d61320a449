// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: opens a data fetcher for a Uri.
package app.loader;

public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(android.net.Uri uri);
}
