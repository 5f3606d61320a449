// Stand-in for Dagger's Factory: provides a value.
package inject;

public interface ValueFactory {
    Object get();
}
