// Stand-in for Glide's ModelLoaderFactory: builds a loader from the multi-loader factory.
package loaders;

public interface LoaderFactory {
    Loader createLoader(MultiLoaderFactory factory);
}
