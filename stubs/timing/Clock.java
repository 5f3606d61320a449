// Stand-in for DataTransport's Clock: the current time.
package timing;

public interface Clock {
    long getTime();
}
