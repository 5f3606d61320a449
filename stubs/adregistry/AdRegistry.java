// Stand-in for Play services ads' internal registry of loaded ads by key.
package adregistry;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    public final Map<Object, Object> loadedAds = new HashMap<>();
}
