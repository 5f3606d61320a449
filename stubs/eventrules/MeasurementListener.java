// Stand-in for Firebase analytics connector's OnEventListener: forwards measurement events to its handler.
package eventrules;

public class MeasurementListener {
    public final Object handler;
    public final int kind;

    public MeasurementListener(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
