package status;

// Whether the Unity Ads SDK finished initializing.
public final class AdsStatus {
    public static boolean initialized;
}
