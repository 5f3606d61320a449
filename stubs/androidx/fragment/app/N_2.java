// Stand-in for AndroidX fragment's FragmentManager internals (short name N_2): launch records and the fragment store.
package androidx.fragment.app;

public class N_2 {
    public final java.util.ArrayDeque<J_2> D = new java.util.ArrayDeque<>();
    public final fragmentstore.FragmentLookup c = new fragmentstore.FragmentLookup();

    public void s() {}
}
