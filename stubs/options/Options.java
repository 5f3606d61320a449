// Stand-in for Glide's Options: option values, the option's default when unset.
package options;

public class Options {
    public final java.util.HashMap<Option, Object> values = new java.util.HashMap<>();

    public Object get(Option option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
