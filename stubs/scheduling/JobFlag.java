// Stand-in for DataTransport's SchedulerConfig.Flag: a job's requirement.
package scheduling;

public enum JobFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
