// Stand-in for AndroidX fragment's result launcher: launches through the registry launcher that registration put
// in the reference.
package androidx.activity.result;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public class e_2 extends ActivityResultLauncher {
    private final Fragment fragment;
    private final AtomicReference<?> ref;

    public e_2(Fragment fragment, AtomicReference<?> ref, Object contract, int kind) {
        this.fragment = fragment;
        this.ref = ref;
    }

    @Override
    public void launch(Object input) {
        ActivityResultLauncher launcher = (ActivityResultLauncher) ref.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment " + fragment + " is in created state");
        }
        launcher.launch(input);
    }
}
