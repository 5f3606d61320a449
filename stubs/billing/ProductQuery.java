// Stand-in for Play Billing's QueryProductDetailsParams.Product as K6.a() builds it.
package billing;

public class ProductQuery extends Product {
    public ProductQuery(String productId, String productType) {
        super(productId, productType);
    }
}
