// Stand-in for Play services' IGmsCallbacks: the binder the broker answers on.
package app.result;

public interface ServiceCallbacks extends android.os.IBinder {}
