// Stand-in for AndroidX NavHostFragment: a container view tagged with its NavController, which shows the start
// destination (or the top of the restored back stack) once the view exists.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private static final String STATE = "android-support-nav:fragment:navControllerState";
    private NavController controller;

    public static NavHostFragment create(int graphResId) {
        NavHostFragment f = new NavHostFragment();
        Bundle args = new Bundle();
        args.putInt("android-support-nav:fragment:graphId", graphResId);
        f.setArguments(args);
        return f;
    }

    public final NavController getNavController() {
        if (controller == null) controller = new NavController(this, requireArguments().getInt("android-support-nav:fragment:graphId"));
        return controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) getNavController().restoreState(savedInstanceState.getBundle(STATE));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBundle(STATE, getNavController().saveState());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(View.generateViewId());
        // Plain tag here; the real class stores the controller under a keyed view tag.
        view.setTag(getNavController());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getNavController().showStart();
    }

    public static NavController findNavController(Fragment fragment) {
        if (fragment instanceof NavHostFragment) return ((NavHostFragment) fragment).getNavController();
        for (Object v = fragment.getView(); v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getTag() instanceof NavController) return (NavController) ((View) v).getTag();
        }
        // Stub-only fallback: the real method walks parent fragments rather than the activity's
        // fragment list.
        if (fragment.getActivity() != null) {
            for (Fragment f : fragment.getActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
