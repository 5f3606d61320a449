// Stand-in for Kotlin's Duration: encoded infinite values and mixed millisecond/nanosecond sums.
package duration;

public class Durations {
    public static final long infinite = Long.MAX_VALUE;
    public static final long negativeInfinite = -Long.MAX_VALUE + 2;

    public static boolean isInfinite(long value) {
        return value == infinite || value == negativeInfinite;
    }

    public static long addMillisAndNanos(long millis, long nanos) {
        long sum = millis + nanos / 1000000;
        if (sum >= -4611686018426L && sum <= 4611686018426L) {
            return (sum * 1000000 + nanos % 1000000) << 1;
        }
        return (Math.max(-4611686018427387903L, Math.min(4611686018427387903L, sum)) << 1) + 1;
    }
}
