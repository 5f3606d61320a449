// Stand-in for kotlinx-coroutines' internal JobSupport statics: the completing marker and unboxState.
package kotlinx.coroutines;

public final class G_2 {
    public static final Object e = new Object();

    public static Object z(Object state) {
        return state;
    }

    // Preconditions.checkNotNull as Firebase's analytics connector calls it.
    public static Object i(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
