// Stand-in for a Dagger provider of the application context.
package appcontext;

public interface ContextProvider {
    Object get();
}
