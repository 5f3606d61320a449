// Stand-in for Play Billing's QueryPurchasesParams: the product type to list purchases of.
package purchases;

public class PurchaseQuery {
    public String productType;
}
