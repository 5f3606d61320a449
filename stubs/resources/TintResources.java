// Stand-in for AppCompat's VectorEnabledTintResources: whether vector tinting is on (0 = off).
package resources;

public class TintResources {
    public static int mode;
}
