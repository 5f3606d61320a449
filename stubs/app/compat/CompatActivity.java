// Stand-in for AppCompat's AppCompatActivity: a FragmentActivity with a compat delegate.
package app.compat;

public class CompatActivity extends androidx.fragment.app.FragmentActivity implements DelegateProvider {
    private final CompatDelegate delegate = new CompatDelegate();

    public CompatDelegate getDelegate() {
        return delegate;
    }
}
