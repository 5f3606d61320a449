// Stand-in for Play services measurement's SDK interface: the calls the measurement bridge answers.
package api;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long getCurrentTimeMillis();
    String getAppInstanceId();
    String getGmpAppId();
    String getCurrentScreenName();
    String getCurrentScreenClass();
    int getMaxUserProperties(String origin);
    void unsetUserProperty(String name);
    List getConditionalUserProperties(String origin, String name);
    void removeUserProperty(String name);
    Map getUserProperties(String origin, String name, boolean all);
    void setDefaultEventParameters(Bundle bundle);
    void logEvent(String origin, String name, Bundle bundle);
    void setConditionalUserProperty(String origin, String name, Bundle bundle);
}
