// Three values (the audio row's owner, name and size text).
package common;

public final class Tuple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Tuple(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
