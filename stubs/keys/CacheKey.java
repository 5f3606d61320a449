// Stand-in for Glide's Key: a cache key.
package keys;

public interface CacheKey {
}
