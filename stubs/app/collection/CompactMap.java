// Stand-in for AndroidX collection's ArrayMap: a map sized for a known count.
package app.collection;

public class CompactMap extends java.util.HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
