// Stand-in for Glide's ModelLoader: whether it handles a model and the load data for it.
package model;

public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, options.Options options);
}
