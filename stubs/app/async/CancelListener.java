// Stand-in for Play services' OnCanceledListener: told a task was canceled.
package app.async;

public interface CancelListener {
    void onCanceled();
}
