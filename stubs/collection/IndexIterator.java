// Stand-in for AndroidX collection's IndexBasedArrayIterator: walks a collection.
package collection;

import java.util.Iterator;

/**
 * remove() throws here, unlike AndroidX's iterator, which supports it.
 */
public class IndexIterator implements Iterator<Object> {
    private final Iterator<?> it;

    public IndexIterator(Iterable<?> items) {
        it = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
