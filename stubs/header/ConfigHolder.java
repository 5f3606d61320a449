// Stand-in for DataTransport's SchedulerConfig.Builder: the per-priority values and the clock.
package header;

public class ConfigHolder {
    public Object values = new java.util.HashMap();
    public Object clock;

    public ConfigHolder(int kind) {}
}
