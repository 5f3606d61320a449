// Stand-in for Glide's LruCache: keeps at most maxSize entries, dropping the least recently used.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
