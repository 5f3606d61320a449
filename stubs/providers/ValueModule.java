// Stand-in for a Dagger module holding an instance.
package providers;

public class ValueModule {
    public Object instance;
}
