// Stand-in for Glide's UriLoader: loads local Uris through its factory.
package loaders;

public class UriModelLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
