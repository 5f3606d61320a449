// Stand-in for Firebase analytics connector's in-app messaging listener holder.
package inappmessaging;

public class FiamHandler {
    public registration.ListenerHandle callback;
    public app.compat.MeasurementProxy measurement;
    public eventrules.MeasurementListener eventListener;
    public Object eventNames;
}
