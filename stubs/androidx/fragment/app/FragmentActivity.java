// Stand-in for AndroidX FragmentActivity: an Activity with a lifecycle, view models, a back dispatcher, a result
// registry and a FragmentManager that follows its lifecycle and its saved state; results go back to the fragment that
// asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.K_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ViewModelStore store = new ViewModelStore();
    private final FragmentManager fragments = new FragmentManager(this);
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final ActivityResultRegistry registry = new ActivityResultRegistry(this);
    final HashMap<Integer, Fragment> requests = new HashMap<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    public ActivityResultRegistry getActivityResultRegistry() {
        return registry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) fragments.restoreState(savedInstanceState.getBundle("android:support:fragments"));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragments.dispatch(1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("android:support:fragments", fragments.saveState());
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(5);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        K_2.G.activityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(7);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(5);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(2);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        K_2.G.activityStopped(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(-1);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Clears the view models on every destroy, unlike AndroidX, which keeps them when the
        // activity is destroyed for a configuration change.
        store.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = requests.remove(requestCode);
        if (f != null) f.onActivityResult(requestCode, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (registry.dispatchResult(requestCode, permissions, grantResults)) return;
        Fragment f = requests.remove(requestCode);
        if (f != null) f.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
