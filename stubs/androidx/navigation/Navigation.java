// Stand-in for AndroidX Navigation: finds the NavController of the host whose view holds the given view.
package androidx.navigation;

import android.view.View;

public final class Navigation {
    public static NavController findNavController(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getTag() instanceof NavController) return (NavController) ((View) v).getTag();
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
