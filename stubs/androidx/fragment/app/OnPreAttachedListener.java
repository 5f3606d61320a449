// Stand-in for AndroidX fragment's pre-attach registration: onPreAttached() registers with the registry and keeps the launcher.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

import java.util.concurrent.atomic.AtomicReference;

import registry.RegistryProvider;

public class OnPreAttachedListener {
    private final Fragment fragment;
    private final RegistryProvider provider;
    private final AtomicReference<Object> ref;
    private final Object contract;
    private final ActivityResultCallback callback;

    @SuppressWarnings("unchecked")
    public OnPreAttachedListener(Fragment fragment, RegistryProvider provider, AtomicReference ref, Object contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.provider = provider;
        this.ref = ref;
        this.contract = contract;
        this.callback = callback;
    }

    public void onPreAttached() {
        // The key is built from hashCode() with no counter, whereas AndroidX uses the fragment's
        // who and an incrementing request number.
        ref.set(provider.apply(null).register("fragment_" + fragment.hashCode() + "_rq", contract, callback));
    }
}
