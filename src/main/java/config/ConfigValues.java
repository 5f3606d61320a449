package config;

// Remote config fetch settings.
public final class ConfigValues {
    public static long minimumFetchInterval = 3600L;
}
