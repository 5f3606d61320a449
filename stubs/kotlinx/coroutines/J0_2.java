// Stand-in for kotlinx-coroutines' internal UndispatchedCoroutine: a stack frame keeping the context to restore.
package kotlinx.coroutines;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class J0_2 implements CoroutineStackFrame {
    public final ThreadLocal<Pair<CoroutineContext, Object>> B = new ThreadLocal<>();
}
