// Stand-in for Google Mobile Ads' timing (CSI) tracker: its recorder keeps nothing here.
package adsruntime;

public class TimingTracker {
    public final Recorder recorder = new Recorder();

    public static class Recorder {
        public void recordTiming(int type, long ms) {}

        public void recordEvent(int type, long ms, Object a, Object b, String name) {}
    }
}
