// Stand-in for Dagger's Factory: provides an instance.
package providers;

public interface InstanceFactory {
    Object createFactory();
}
