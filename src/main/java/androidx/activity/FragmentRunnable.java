package androidx.activity;

import androidx.fragment.app.Fragment;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.StartFragment;

// The app's delayed fragment runnables: kind 16 ends the language switch (recreates the activity in the saved language),
// kind 17 reveals the splash screen's start button.
public final class FragmentRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((Fragment) target).requireActivity().recreate();
        } else {
            ((StartFragment) target).showStartButton();
        }
    }
}
