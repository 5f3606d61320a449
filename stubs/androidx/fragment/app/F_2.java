// Stand-in for AndroidX fragment's FragmentManager menu provider (short name F_2): the manager it prepares menus for.
package androidx.fragment.app;

public class F_2 implements menuhost.MenuItemProvider {
    public N_2 a;
}
