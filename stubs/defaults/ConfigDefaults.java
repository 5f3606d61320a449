// Stand-in for Firebase Remote Config's internal class-init array DetailedStorageFragment reads (unused there).
package defaults;

public class ConfigDefaults {
    public static final int[] values = {};
}
