// Stand-in for Play Billing's PurchasesUpdatedListener under the name MultiCallback implements.
package support;

public interface PurchasesListener extends purchase.PurchaseUpdateListener {
}
