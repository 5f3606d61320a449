// Stand-in for Play services' OnSuccessListener: told a task's result.
package app.async;

public interface SuccessListener {
    void onSuccess(Object result);
}
