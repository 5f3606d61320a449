// Stand-in for Glide's ModelLoaderFactory: builds a model loader from the registry.
package app.loader;

public interface LoaderFactory {
    model.ModelLoader build(LoaderRegistry registry);
}
