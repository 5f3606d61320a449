package app.task;

import java.util.concurrent.Callable;

// Removes the entry for the key and timestamp unless the owner's session is already closed.
public final class ScheduledRemoval implements Callable {

    public final Store owner;
    public final long timestamp;
    public final String key;

    public ScheduledRemoval(Store owner, long timestamp, String key) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final Object call(){
        // Read once so both checks below see the same session.
        Session state = owner.session;
        // No session counts as open, so removal still happens.
        if (state == null || !state.closed.get() ){
            owner.cache.entries.remove(key, timestamp);
        }
        return null;
    }
}
