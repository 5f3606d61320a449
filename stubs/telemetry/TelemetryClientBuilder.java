// Stand-in for Play services' Api.AbstractClientBuilder of the telemetry API.
package telemetry;

public class TelemetryClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }
}
