// Stand-in for Glide's ModelLoaderFactory: builds a loader from the registry.
package loader;

public interface LoaderFactory {
    Loader createDataFetcher(LoaderRegistry registry);
}
