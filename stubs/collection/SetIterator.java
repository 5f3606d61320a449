// Stand-in for AndroidX ArraySet's iterator.
package collection;

public class SetIterator extends IndexIterator {
    public SetIterator(ReferenceSet set) {
        super(set);
    }
}
