// Stand-in for Google Mobile Ads' SignalGeneratorImpl: its status reporter and request info.
package signals;

public class SignalGenerator {
    public Object statusReporter;
    public Object requestInfo;
}
