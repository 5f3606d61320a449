// Holds the image screen for the grid's selection and delete handlers.
package app.callbacks;

public final class SelectionCallback {
    public final Object fragment;

    public SelectionCallback(Object fragment, int kind) {
        this.fragment = fragment;
    }
}
