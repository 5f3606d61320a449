package app.adcallbacks;

// The app's ad-closed listener: an ad flow calls onAdClosed when its caller may go on.
public interface AdClosedListener {
    void onAdClosed();

    default void onAdDismissed() {
    }

    default void onAdOpened() {
    }

    default void onAdFailedToShow() {
    }
}
