package billing;

// Clamps a millisecond count to the range a kotlin.time duration stores in milliseconds.
public final class MiscUtils {
    public static long clampMillis(long millis) {
        return Math.max(-4611686018427387903L, Math.min(4611686018427387903L, millis));
    }
}
