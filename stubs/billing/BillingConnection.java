// Stand-in for Play Billing's BillingClientImpl under the name BillingHelper and ActionClickListener use.
package billing;

import android.content.Context;

import purchase.PurchaseUpdateListener;

public class BillingConnection extends BillingClientImpl {
    public BillingConnection(Context context, PurchaseUpdateListener listener) {
        super(context, listener);
    }

    public BillingConnection(Context context) {
        super(context, null);
    }
}
