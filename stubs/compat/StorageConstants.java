// Stand-in for AndroidX core's ContextCompat lock object.
package compat;

public class StorageConstants {
    public static final Object lock = new Object();
}
