// Stand-in for AppCompat's MenuBuilder under the name the toolbar callback uses.
package menu;

public interface MenuModel extends MenuContainer {}
