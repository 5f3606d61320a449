// Stand-in for Glide's ModelCache: an LRU cache of model instances.
package cache;

public class ModelCache {
    public final Object lruCache = new util.LruCache(500);
}
