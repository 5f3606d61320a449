// Stand-in for Play Billing's internal logger interface: takes the client's log events.
package billing;

import com.google.android.gms.internal.play_billing.P0;

public interface EventSink {
    void publish(P0 event);
}
