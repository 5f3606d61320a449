// Stand-in for AndroidX RecyclerView.Adapter under its obfuscated name; all of it is in support.RecyclerAdapter.
package o0;

public abstract class H_2 extends support.RecyclerAdapter {
}
