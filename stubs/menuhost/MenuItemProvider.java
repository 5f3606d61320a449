// Stand-in for AndroidX core's MenuProvider: contributes to a host's menu.
package menuhost;

public interface MenuItemProvider {}
