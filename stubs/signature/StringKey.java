// Stand-in for Glide's ObjectKey: a cache key made of one string.
package signature;

import keys.CacheKey;

public class StringKey implements CacheKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }
}
