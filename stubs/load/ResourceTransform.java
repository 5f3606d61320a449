// Stand-in for Glide's Transformation: transforms a resource and keys the cache.
package load;

public interface ResourceTransform {
    void updateDiskCacheKey(java.security.MessageDigest digest);

    engine.CachedResource transform(com.bumptech.glide.g_2 context, engine.CachedResource resource, int width, int height);
}
