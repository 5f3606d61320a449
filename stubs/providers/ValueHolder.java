// Stand-in for a Dagger-provided holder of a module's instance.
package providers;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
