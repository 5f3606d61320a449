// Stand-in for Firebase components' graph key: a provided name and whether it is a set.
package components;

public class NodeKey {
    public final Object name;
    public final boolean isSet;

    public NodeKey(Object name, boolean isSet) {
        this.name = name;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodeKey && ((NodeKey) o).name.equals(name) && ((NodeKey) o).isSet == isSet;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (isSet ? 1 : 0);
    }
}
