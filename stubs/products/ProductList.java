// Stand-in for Play Billing's internal one-item list under the name PremiumFragment uses.
package products;

public class ProductList extends collect.ProductList {
    public ProductList(Object item) {
        super(item);
    }
}
