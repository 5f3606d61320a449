// Stand-in for Glide's ModelLoader.LoadData: a cache key and the fetcher that loads the data.
package model;

public class LoadData {
    public final Object sourceKey;
    public final com.bumptech.glide.load.data.e_2 fetcher;

    public LoadData(Object sourceKey, com.bumptech.glide.load.data.e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
