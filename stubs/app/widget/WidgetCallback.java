// Stand-in for a library's widget state callback: told state changes.
package app.widget;

public interface WidgetCallback {
    void onStateChanged(int state);

    void onStateCleared(int state);
}
