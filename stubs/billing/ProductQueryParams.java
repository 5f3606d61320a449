// Stand-in for Play Billing's QueryProductDetailsParams: the products of a params builder (ObjectHolder) whose delegate holds them.
package billing;

import java.util.ArrayList;
import java.util.List;

public class ProductQueryParams {
    public final Object builder;

    public ProductQueryParams(Object builder) {
        this.builder = builder;
    }

    public List<Product> products() {
        List<Product> list = new ArrayList<>();
        try {
            for (Object o : (Iterable<?>) builder.getClass().getField("delegate").get(builder)) list.add((Product) o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
