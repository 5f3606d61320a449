package runnables;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

// Kind 1: after the large-files button (and its rewarded ad, which may not fill), opens large files.
public final class UiRunnable implements Runnable {
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_apkStorageFragment, null);
    }
}
