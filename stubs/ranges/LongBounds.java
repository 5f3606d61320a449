// Stand-in for Kotlin's LongRange: a closed range of longs.
package ranges;

public class LongBounds {
    public final long first;
    public final long last;

    public LongBounds(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(long value) {
        return value >= first && value <= last;
    }
}
