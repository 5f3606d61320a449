// Stand-in for Play services' telemetry feature set: the client telemetry feature.
package featureset;

import features.ApiFeature;

public class TelemetryFeatures {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] ALL = {TELEMETRY};
}
