// Stand-in for Play Billing's internal broadcast-receiver state: the closers to release on endConnection.
package billing;

import android.content.Context;

public class ClientState {
    public final Object closerA = new ResourceCloser(), closerB = new ResourceCloser();
    public final Context appContext;

    public ClientState(Context appContext) {
        this.appContext = appContext;
    }
}
