// Stand-in for Glide's Option: a keyed option with a default value.
package options;

public class Option {
    public final Object defaultValue;
    public final String key;

    public Option(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static Option create(Object defaultValue, String key) {
        return new Option(defaultValue, key);
    }
}
