// Stand-in for lifecycle-runtime-ktx's lifecycleScope: the owner's Main-dispatched scope, cancelled on destroy.
package androidx.lifecycle

val LifecycleOwner.lifecycleScope: kotlinx.coroutines.CoroutineScope
    get() = LifecycleOwnerKt.getLifecycleScope(this)
