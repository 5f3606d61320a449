package banner;

// The main activity's banner ad manager (MainActivity.bannerManager); no banner ad fills here.
public final class BannerManager {
}
