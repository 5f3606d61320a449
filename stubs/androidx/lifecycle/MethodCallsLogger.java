// Stand-in for AndroidX lifecycle's MethodCallsLogger: approveCall is true the first time a name is seen.
package androidx.lifecycle;

public class MethodCallsLogger {
    private final java.util.HashSet<String> called = new java.util.HashSet<>();

    public boolean approveCall(String name) {
        return called.add(name);
    }
}
