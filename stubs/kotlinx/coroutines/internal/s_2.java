// Stand-in for kotlinx-coroutines' ScopeCoroutine: makeCompletingOnce returns the proposed state.
package kotlinx.coroutines.internal;

public class s_2 {
    public Object N(Object proposedUpdate) {
        return proposedUpdate;
    }
}
