// Stand-in for Google Mobile Ads' runtime singleton: holds the error reporter, which logs.
package adsruntime;

public class AdsRuntime {
    public static AdsRuntime instance = new AdsRuntime();
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public void report(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
