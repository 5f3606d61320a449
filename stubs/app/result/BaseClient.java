// Stand-in for Play services' BaseGmsClient: its state, the bound service and its pending callbacks.
package app.result;

import android.os.IInterface;

public class BaseClient implements ApiClient {
    public final java.util.ArrayList<Object> callbacks = new java.util.ArrayList<>();
    public int state = 1;
    public IInterface service;

    public void setState(int state, IInterface service) {
        this.state = state;
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
