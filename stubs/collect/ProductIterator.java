// Stand-in for Play Billing's internal list iterator: done once every item was returned.
package collect;

import com.google.android.gms.internal.ads.Fy;

import java.util.Iterator;

public class ProductIterator extends Fy {
    final Iterator<?> items;
    public boolean done;

    public ProductIterator(Iterable<?> list) {
        items = list.iterator();
        done = !items.hasNext();
    }

    public Object next() {
        Object item = items.next();
        done = !items.hasNext();
        return item;
    }
}
