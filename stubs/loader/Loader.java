// Stand-in for Glide's ModelLoader as the asset, data-URL and Uri loader factories return it.
package loader;

public interface Loader {}
