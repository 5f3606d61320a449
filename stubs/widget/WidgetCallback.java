// Stand-in for a library callback type.
package widget;

public interface WidgetCallback {}
