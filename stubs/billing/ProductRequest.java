// Stand-in for Play Billing's QueryProductDetailsParams under the name PremiumFragment uses.
package billing;

public class ProductRequest extends ProductQueryParams {
    public ProductRequest(Object builder) {
        super(builder);
    }
}
