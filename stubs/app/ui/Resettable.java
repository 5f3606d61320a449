// Stand-in for a Material end-icon owner that resets its state.
package app.ui;

public interface Resettable {
    void reset();
}
