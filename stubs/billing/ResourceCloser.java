// Stand-in for Play Billing's internal broadcast receiver: nothing is registered here, so release has nothing to unregister.
package billing;

import android.content.Context;

public class ResourceCloser {
    public void release(Context context) {
    }
}
