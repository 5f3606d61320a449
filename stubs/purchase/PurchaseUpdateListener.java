// Stand-in for Play Billing's PurchasesUpdatedListener: told the result of a purchase flow.
package purchase;

import java.util.List;

import support.BillingOutcome;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingOutcome result, List list);
}
