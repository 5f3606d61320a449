// Stand-in for Play services ads' mediation adapter ad: holds the listener its full-screen events go to.
package adapter;

public class AdapterAd {
    public Listener listener;

    public interface Listener {
        void onAdClosed();

        void onAdFailedToShow(int code, String message);

        void onAdOpened();

        void onAdImpression();

        void onAdClicked();
    }
}
