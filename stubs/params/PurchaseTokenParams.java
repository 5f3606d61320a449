// Stand-in for Play Billing's ConsumeParams/AcknowledgePurchaseParams: a purchase token (purchaseToken, or token as PremiumFragment sets it).
package params;

public class PurchaseTokenParams {
    public String purchaseToken, token;
}
