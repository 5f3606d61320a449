// Stand-in for the UMP consent SDK's ConsentRequestParameters: under-age tag, app id and debug settings.
package ads;

import debug.DebugSettings;

public class AdConfig {
    public boolean enabled;
    public String tag;
    public DebugSettings consent;
}
