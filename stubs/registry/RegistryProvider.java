// Stand-in for AndroidX fragment's registry function: gives the host activity's ActivityResultRegistry.
package registry;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

public class RegistryProvider {
    private final Fragment fragment;

    public RegistryProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    public ActivityResultRegistry apply(Void input) {
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
