// Stand-in for Glide's ApplicationVersionSignature: the per-package version keys.
package signature;

import java.util.concurrent.ConcurrentHashMap;

public class VersionSignatures {
    public static final ConcurrentHashMap KEYS = new ConcurrentHashMap();
}
