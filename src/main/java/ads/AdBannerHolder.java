package ads;

// Holds the main activity's banner (MainActivity.bannerHolder); no banner ad fills the ad frame here.
public final class AdBannerHolder {
    public void initBanner() {
    }
}
