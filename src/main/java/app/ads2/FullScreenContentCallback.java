/*
 * Routes full-screen ad events to whichever object created the callback, with the int kind
 * choosing how the untyped target is cast and notified. Kind 0 treats the target as an Activity
 * and works on the shared AppOpenAdManager state, and kind 1 treats it as an AdClosedListener and
 * updates InterstitialAdManager. Kinds 2 to 7 forward to the listener of an adapter, partner or
 * bidding ad. Each callback method has its own switch, and not every method handles every kind, so
 * an event for a kind without a case does nothing.
 */
package app.ads2;

import partner.PartnerAd;
import partner.PartnerFullScreenAd;

import bidding.BiddingAd;
import bidding.BiddingFullScreenAd;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.play_billing.AppOpenAdManager;

import com.google.android.gms.ads.AdError;

import adapter.AdapterAd;
import adapter.AdapterFullScreenAd;

import app.ads.InterstitialAdManager;
import app.adcallbacks.AdClosedListener;

public final class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    /**
     * Held untyped: its real type must match what kind selects, or the casts below throw
     * ClassCastException.
     */
    public final Object target;
    /**
     * 0 app open, 1 interstitial, 2 AdapterAd, 3 AdapterFullScreenAd, 4 PartnerAd, 5
     * PartnerFullScreenAd, 6 BiddingAd, 7 BiddingFullScreenAd, going by the casts in each switch.
     */
    public final int kind;

    public FullScreenContentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The default branch means any kind outside 0 to 6, not only 7, is cast to
        // BiddingFullScreenAd on dismissal.
        switch (kind) {
            case 0:
                Log.d("TAGappOpenAd", "Ad dismissed fullscreen content.");
                // The stored ad is dropped before AppOpenAdManager.loadAd is called with the activity.
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.loadAd((Activity) target);
                break;
            case 1:
                // The listener is told about the close before the manager flags are reset and a
                // new interstitial load starts.
                AdClosedListener listener = (AdClosedListener) target;
                if (listener != null)  listener.onAdClosed();
                // This leaves the manager marked failed, not loading and not loaded when loadAd is
                // called just below.
                InterstitialAdManager.isFailed = true;
                InterstitialAdManager.isLoading = false;
                InterstitialAdManager.isLoaded = false;
                InterstitialAdManager.loadAd();
                break;
            case 2:
                ( (AdapterAd) target).listener.onAdClosed();
                break;
            case 3:
                ( (AdapterFullScreenAd) target).listener.onAdClosed();
                break;
            case 4:
                ( (PartnerAd) target).listener.onAdClosed();
                break;
            case 5:
                ( (PartnerFullScreenAd) target).listener.onAdClosed();
                break;
            case 6:
                ( (BiddingAd) target).listener.onAdClosed();
                break;
            // Kind 7 and any unlisted value both land here.
            default:
                ((BiddingFullScreenAd) target).listener.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // As in the dismiss switch, any kind outside 0 to 6 falls to the BiddingFullScreenAd cast.
        switch (kind) {
            case 0:
                Log.d("TAGappOpenAd", "ad failde to load" + error.message);
                // The stored app open ad is dropped, but unlike the dismiss path no new load is
                // started here.
                AppOpenAdManager.appOpenAd = null;
                break;
            case 1:
                Log.i("##i MyInterMain(chain)", InterstitialAdManager.appContext.getClass().getSimpleName() + " :Ad Failed To Show FullScreen Content  "+error.message);
                // The interstitial reference is cleared before the listener hears of the failure.
                InterstitialAdManager.interstitialAd = null;
                AdClosedListener listener = (AdClosedListener) target;
                listener.onAdFailedToShow();
                break;
            case 2:
                ((AdapterAd) target).listener.onAdFailedToShow(error.code, error.toString());
                break;
            case 3:
                ((AdapterFullScreenAd) target).listener.onAdFailedToShow(error.code, error.toString());
                break;
            case 4:
                ((PartnerAd) target).listener.onAdFailedToShow(error.code, error.toString());
                break;
            case 5:
                ((PartnerFullScreenAd) target).listener.onAdFailedToShow(error.code, error.toString());
                break;
            case 6:
                ((BiddingAd) target).listener.onAdFailedToShow(error.code, error.toString());
                break;
            default:
                ((BiddingFullScreenAd) target).listener.onAdFailedToShow(error.code, error.toString());
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kind 1 has no case here, so an interstitial opening is not forwarded, and values outside
        // 0 and 2 to 7 are ignored.
        switch (kind) {
            case 0:
                Log.d("TAGappOpenAd", "Ad showed fullscreen content.");
                break;
            case 2:
                ((AdapterAd) target).listener.onAdOpened();
                break;
            case 3:
                ((AdapterFullScreenAd) target).listener.onAdOpened();
                break;
            case 4:
                ((PartnerAd) target).listener.onAdOpened();
                break;
            case 5:
                ((PartnerFullScreenAd) target).listener.onAdOpened();
                break;
            case 6:
                ((BiddingAd) target).listener.onAdOpened();
                break;
            case 7:
                ((BiddingFullScreenAd) target).listener.onAdOpened();
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Only the adapter, partner and bidding kinds, 2 to 7, forward impressions; kinds 0 and 1
        // are ignored.
        switch (kind) {
            case 2:
                ((AdapterAd) target).listener.onAdImpression();
                break;
            case 3:
                ((AdapterFullScreenAd) target).listener.onAdImpression();
                break;
            case 4:
                ((PartnerAd) target).listener.onAdImpression();
                break;
            case 5:
                ((PartnerFullScreenAd) target).listener.onAdImpression();
                break;
            case 6:
                ((BiddingAd) target).listener.onAdImpression();
                break;
            case 7:
                ((BiddingFullScreenAd) target).listener.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks reach only partner and bidding listeners, kinds 4 to 7; kinds 0 to 3 drop them.
        switch (kind) {
            case 4:
                ( (PartnerAd) target).listener.onAdClicked();
                break;
            case 5:
                ( (PartnerFullScreenAd) target).listener.onAdClicked();
                break;
            case 6:
                ( (BiddingAd) target).listener.onAdClicked();
                break;
            case 7:
                ( (BiddingFullScreenAd) target).listener.onAdClicked();
                break;
        }
    }
}
