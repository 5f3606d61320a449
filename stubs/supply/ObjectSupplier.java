// Stand-in for a Dagger provider that builds the scheduler config.
package supply;

public interface ObjectSupplier {
    Object buildSchedulerConfig();
}
