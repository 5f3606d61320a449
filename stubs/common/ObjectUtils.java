// Stand-in for Play services' Objects: null-safe equality.
package common;

public class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
