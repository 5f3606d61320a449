// Stand-in for Dagger's Factory: provides an instance.
package inject;

public interface InstanceFactory {
    Object createSessionProvider();
}
