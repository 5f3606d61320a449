// Stand-in for kotlinx-coroutines' internal UndispatchedMarker: its context key.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class K0_2 {
    public static final CoroutineContext.Key<?> y = new CoroutineContext.Key<CoroutineContext.Element>() {};
}
