// Stand-in for AndroidX fragment's FragmentManager.LaunchedFragmentInfo (short name J_2): who launched, with which code.
package androidx.fragment.app;

public class J_2 {
    public final String y;
    public final int z;

    public J_2(String who, int requestCode) {
        y = who;
        z = requestCode;
    }
}
