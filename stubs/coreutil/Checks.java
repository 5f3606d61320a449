// Stand-in for AndroidX core's Preconditions: throws on null.
package coreutil;

public class Checks {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
