/*
 * Runs when an ad closes, with the mode choosing the work. Mode 0 treats target as an ImageAdapter
 * and data as a list of image items. It shows the cleaned dialog with the adapter's totalSize,
 * then deletes each listed item still in the adapter and refreshes the action button. Any other
 * mode posts a DelayedRunnable carrying this callback, to run about 100 ms later.
 */
package app.storage.adapters;

import helpers.DelayedRunnable;

import android.os.Handler;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

import java.util.List;

public final class AdClosedCallback implements app.adcallbacks.AdClosedListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public AdClosedCallback(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0: {
                app.premium.BillingHelper.isInitialized = false;
                ImageAdapter adapter = (ImageAdapter) target;
                adapter.showConfirmDialog(format.ByteFormatter.formatSize(adapter.totalSize));
                for (model.ImageItem item : (List<model.ImageItem>) data) {

                    // The index found in adapter.items also picks the entry in
                    // MainActivity.images, so the two lists must share positions. An item that is
                    // not found (-1), such as a repeat already removed, is skipped.
                    int index = adapter.items.indexOf(item);
                    if (index != -1) {
                        ((ImageFragment) adapter.imageScreen.fragment).deleteImage(MainActivity.images.get(index));
                        adapter.items.remove(item);
                        adapter.notifyItemChanged(index);

                        adapter.updateActionButton();

                    }
                }
                break;
            }

            default: {
                new Handler().postDelayed(new DelayedRunnable(this, 7), 100L);
                break;
            }
        }
    }
}
