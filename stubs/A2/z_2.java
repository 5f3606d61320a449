// Stand-in for the obfuscated ktx helpers: f = findNavController(Fragment), g = lifecycleScope.
package A2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

public final class z_2 {
    public static NavController f(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static CoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
