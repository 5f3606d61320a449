// Stand-in for DataTransport's SchedulerConfig: the clock and per-priority values.
package scheduling;

public class SchedulerSettings {
    public final timing.Clock clock;
    public final java.util.Map values;

    public SchedulerSettings(timing.Clock clock, java.util.Map values) {
        this.clock = clock;
        this.values = values;
    }
}
