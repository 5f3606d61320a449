// Stand-in for Play Billing's service connection: the client never binds, so it stays unconnected.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnectionImpl implements ServiceConnection {
    public final Object lock = new Object();
    public Object service;
    public boolean connected;

    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    public void onServiceDisconnected(ComponentName name) {
    }
}
