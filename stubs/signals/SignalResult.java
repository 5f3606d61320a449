// Stand-in for Google Mobile Ads' signal result type.
package signals;

public interface SignalResult {}
