// Stand-in for Google Mobile Ads' signal status reporter: logs the reported status.
package providers;

public class SignalReporter {
    public static void report(Object reporter, Object requestInfo, String action, android.util.Pair... params) {
        android.util.Log.d("Ads", action + " " + java.util.Arrays.toString(params));
    }
}
