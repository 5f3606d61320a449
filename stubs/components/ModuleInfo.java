// Stand-in for Firebase components' Component: the names it provides, its flags and its dependencies.
package components;

import java.util.HashSet;
import java.util.Set;

public class ModuleInfo {
    public final Set<Object> components = new HashSet<>();
    public int flags;
    public final Set<Edge> edges = new HashSet<>();

    public static class Edge {
        public Object component;
        public int kind;
        public int mode;
    }
}
