/*
 * Pushes one scan progress step onto CalculateStorageFragment's progress bar and status text,
 * using values captured at construction; it touches views, so it must run on the main thread.
 * progress drives the bar, while percent fills the scan_progress string. A plain scan_status
 * string is shown when that formatted text cannot be obtained.
 */
package app.tasks;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.CalculateStorageFragment;

public final class CalculateStorageProgressRunnable implements Runnable {

    public final int percent;
    public final CalculateStorageFragment fragment;
    public final int progress;

    public CalculateStorageProgressRunnable(CalculateStorageFragment fragment, int progress, int percent) {
        this.fragment = fragment;
        this.progress = progress;
        this.percent = percent;
    }

    @Override
    public final void run() {
        CalculateStorageFragment fragment = this.fragment;
        CommonUtils.checkParameterNotNull(fragment, "this$0");
        ProgressBar progressBar = fragment.splashProgress;
        if (progressBar == null) {
            CommonUtils.throwLateinitNotInitialized("splashProgress");
        }

        progressBar.setProgress(progress);
        TextView percentageText = fragment.tvStatus;
        if (percentageText == null) {
            CommonUtils.throwLateinitNotInitialized("percentageText");
        }

        Context context = fragment.getContext();
        String label;
        if (context != null) {
            // With percent 40, scan_progress is formatted with the Integer 40 as its argument;
            // getContext() returns null once the fragment is detached, which skips this branch.
            label = context.getString(R.string.scan_progress, Integer.valueOf(percent));
            if (label != null) {
                percentageText.setText(label);
                return;
            }
        }

        // Reached only when there is no context or no formatted label; with no context, label
        // stays null, and setText shows that as empty text.
        Context fallbackContext = fragment.getContext();
        if (fallbackContext != null) {
            label = fallbackContext.getString(R.string.scan_status);
        } else {
            label = null;
        }
        percentageText.setText(label);

    }
}
