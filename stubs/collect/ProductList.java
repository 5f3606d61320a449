// Stand-in for Play Billing's internal immutable list: the products a params builder takes.
package collect;

import com.google.android.gms.internal.ads.Fy;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductList extends ArrayList<Object> {
    public ProductList(Object... items) {
        super(Arrays.asList(items));
    }

    public Fy iterate() {
        return new ProductIterator(this);
    }
}
