// Stand-in for AppCompat's AppCompatCallback: an activity with a compat delegate.
package app.compat;

public interface DelegateProvider {
}
