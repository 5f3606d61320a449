// Stand-in for Play Billing's internal logger: logs the client's events.
package compat;

import com.google.android.gms.internal.play_billing.P0;
import com.google.android.gms.internal.play_billing.r_2;

import billing.EventSink;

public class EventDispatcher implements EventSink {
    public void publish(P0 event) {
        r_2.d("BillingClient", "event " + event.b);
    }
}
