// Stand-in for Play Billing's internal log-event factory: create(type) makes the event the client publishes.
package billing;

import com.google.android.gms.internal.play_billing.P0;

public class BillingResults {
    public static P0 create(int type) {
        return new P0(type);
    }
}
