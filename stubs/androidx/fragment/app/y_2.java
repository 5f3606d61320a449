// Stand-in for AndroidX fragment's FragmentHostCallback (short name y_2): the activity hosting a fragment.
package androidx.fragment.app;

public class y_2 {
    public FragmentActivity C;
}
