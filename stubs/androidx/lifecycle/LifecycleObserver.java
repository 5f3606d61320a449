// Stand-in for AndroidX lifecycle's LifecycleObserver: marker for lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
