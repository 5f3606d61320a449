// Stand-in for javax.inject's Provider: provides a value.
package provide;

public interface ValueProvider {
    Object get();
}
