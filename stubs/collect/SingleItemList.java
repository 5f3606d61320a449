// Stand-in for Play Billing's internal one-item list under the name BillingHelper uses.
package collect;

public class SingleItemList extends ProductList {
    public SingleItemList(Object item) {
        super(item);
    }
}
