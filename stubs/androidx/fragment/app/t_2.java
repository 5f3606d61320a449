// Stand-in for AndroidX fragment's pre-attach registration: a() registers with the registry and keeps the launcher.
package androidx.fragment.app;

import androidx.activity.result.c_2;

import java.util.concurrent.atomic.AtomicReference;

import registry.RegistryProvider;

public class t_2 {
    private final Fragment fragment;
    private final RegistryProvider provider;
    private final AtomicReference<Object> ref;
    private final Object contract;
    private final c_2 callback;

    @SuppressWarnings("unchecked")
    public t_2(Fragment fragment, RegistryProvider provider, AtomicReference ref, Object contract, c_2 callback) {
        this.fragment = fragment;
        this.provider = provider;
        this.ref = ref;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        ref.set(provider.apply(null).register("fragment_" + fragment.hashCode() + "_rq", contract, callback));
    }
}
