// Stand-in for AndroidX lifecycle's GeneratedAdapter: a generated <Class>_LifecycleAdapter; a = callMethods.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
