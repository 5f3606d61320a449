// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: opens a fetcher for a Uri.
package loader;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 openContentStream(android.net.Uri uri);
}
