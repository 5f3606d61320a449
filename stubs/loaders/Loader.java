// Stand-in for Glide's ModelLoader as the asset, resource and Uri loader factories return it.
package loaders;

public interface Loader {}
