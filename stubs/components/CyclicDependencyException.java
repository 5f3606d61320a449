// Stand-in for Firebase components' DependencyCycleException: names the components in a cycle.
package components;

public class CyclicDependencyException extends RuntimeException {
    public final java.util.List<?> components;

    public CyclicDependencyException(java.util.List<?> components) {
        super("Dependency cycle detected: " + components);
        this.components = components;
    }
}
