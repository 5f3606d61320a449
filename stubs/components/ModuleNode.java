// Stand-in for Firebase components' graph node: a component with its dependencies and dependents.
package components;

import java.util.HashSet;
import java.util.Set;

public class ModuleNode {
    public final ModuleInfo info;
    public final Set<ModuleNode> dependencies = new HashSet<>();
    public final Set<ModuleNode> dependents = new HashSet<>();

    public ModuleNode(ModuleInfo info) {
        this.info = info;
    }
}
