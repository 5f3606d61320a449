// Stand-in for DataTransport's SchedulerConfig.ConfigValue builder: delta, max delay and flags; build gives the value.
package app.compat;

public class ConfigBuilder {
    public java.util.Set flags;
    public long delta;
    public long maxDelay;

    public ConfigBuilder(int kind) {}

    public Object build() {
        return this;
    }
}
