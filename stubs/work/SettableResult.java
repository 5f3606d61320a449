// Stand-in for AndroidX concurrent's SettableFuture: a future whose value is set from outside.
package work;

public class SettableResult {
    public volatile Object value;
}
