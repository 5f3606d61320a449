// Stand-in for Glide's AndroidResourceSignature: a cache key of night mode and app version key.
package signature;

import keys.CacheKey;

public class ResourceSignature implements CacheKey {
    public final int nightMode;
    public final CacheKey key;

    public ResourceSignature(int nightMode, CacheKey key) {
        this.nightMode = nightMode;
        this.key = key;
    }
}
