// Stand-in for Firebase analytics connector's origin/event checks: what the connector may pass on.
package eventrules;

import android.os.Bundle;
import java.util.Arrays;
import java.util.List;

public class EventRules {
    static final List<String> ORIGINS = Arrays.asList("fcm", "fiam", "fdl", "crash", "clx", "app");

    public static boolean isOriginAllowed(String origin) {
        return ORIGINS.contains(origin);
    }

    public static boolean areParamsAllowed(Bundle params, String name) {
        return params == null || !params.containsKey("_o");
    }

    public static boolean isEventAllowed(String origin, String name, Bundle params) {
        return name != null && !name.startsWith("_") || "clx".equals(origin) || "fcm".equals(origin);
    }
}
