/*
 * Row click handler whose kind picks the adapter type. Kind 0 opens an image preview for an
 * ImageAdapter row, launching an interstitial ad first when ads are due and the user is not
 * premium. Any other kind asks a VideoAdapter's listener for a delete confirmation, dropping
 * clicks that come within one second of the last accepted one.
 */
package app.storage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import prefs.PreferenceUtils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import actions.AdCloseAction;

import app.ads.InterstitialAdManager;
import app.premium.BillingHelper;

import model.ImageItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (this.kind) {
            case 0:
                ImageAdapter imageAdapter = (ImageAdapter) adapter;
                Context context = imageAdapter.context;
                try {
                    // Serves only as a probe: an out-of-range position or a non-ImageItem entry
                    // throws, and the click is ignored. A null source does not throw, because
                    // String.valueOf gives "null".
                    String.valueOf(((ImageItem) imageAdapter.items.get(position)).source);
                } catch (Exception ignored) {
                    return;
                }
                SelectionCallback callback = imageAdapter.callback;
                // Without a callback the click does nothing.
                if (callback != null) {
                    try {
                        // When ads are due, the ad and the preview are both started; the preview
                        // does not wait for the ad to close.
                        if (PreferenceUtils.shouldShowAds(context)) {
                            if (!BillingHelper.isPremium) {
                                InterstitialAdManager.showAd((Activity) context, new AdCloseAction(imageAdapter, 0));
                            }
                            callback.showImagePreview(position);
                            return;
                        }
                        callback.showImagePreview(position);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                VideoAdapter videoAdapter = (VideoAdapter) adapter;
                // lastClickTime lives on the adapter, so the debounce covers every row. For
                // example, with an accepted click at 5000 ms, a click at 5800 is dropped and one
                // at 6100 is accepted and recorded.
                if (SystemClock.elapsedRealtime() - videoAdapter.lastClickTime >= 1000) {
                    videoAdapter.lastClickTime = SystemClock.elapsedRealtime();
                    videoAdapter.listener.showDeleteConfirmDialog(position);
                    return;
                }
                return;
        }
    }
}
