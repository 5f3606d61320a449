// Stand-in for Play services' OnFailureListener: told a task failed.
package app.async;

public interface FailureListener {
    void onFailure(Exception e);
}
