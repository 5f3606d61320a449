// Stand-in for Play services' TelemetryData under the name the telemetry client takes.
package app.result;

public class TelemetryRecord extends RequestParams {}
