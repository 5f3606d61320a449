// Stand-in for Firebase Remote Config's internal class-init array MainFragment reads (unused there).
package config;

public class ConfigArrays {
    public static final int[] ids = {};
}
