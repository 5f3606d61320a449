// Stand-in for kotlinx-coroutines' internal DispatchedCoroutine: a stack frame type.
package kotlinx.coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class N_2 implements CoroutineStackFrame {
}
