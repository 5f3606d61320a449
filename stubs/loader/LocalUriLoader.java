// Stand-in for Glide's UriLoader: loads local Uris through its factory.
package loader;

public class LocalUriLoader implements Loader {
    public final UriFetcherFactory factory;

    public LocalUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
