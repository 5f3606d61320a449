// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener: told the selected item.
package navigation;

public interface SelectionListener {
    boolean onNavigationItemSelected(android.view.MenuItem item);
}
