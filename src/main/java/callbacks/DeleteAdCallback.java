// After the interstitial of a video delete closes: the success toast the ad path skipped.
package callbacks;

import android.widget.Toast;

import app.adcallbacks.AdClosedListener;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

public final class DeleteAdCallback implements AdClosedListener {
    private final VideoFragment fragment;

    public DeleteAdCallback(VideoFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
        }
    }
}
