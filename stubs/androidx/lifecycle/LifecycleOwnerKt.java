// Stand-in for lifecycle-runtime-ktx's LifecycleOwnerKt: the Java face of lifecycleScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleOwnerKt {
    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return owner.getLifecycle().getCoroutineScope();
    }
}
