// Stand-in for Play services measurement's service: prefs, log channels, event logger and config; disabled here.
package app.measurement;

import android.os.Bundle;
import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementService {
    public final Prefs prefs = new Prefs();
    public final Object clock = new Object();
    public final Logs log = new Logs();
    public final Events eventLogger = new Events();
    public final Config config = new Config();

    public static void ensurePrefs(Prefs prefs) {}

    public static void ensureLog(Logs log) {}

    public static void ensureEventLogger(Events events) {}

    public boolean isEnabled() {
        // Always false, while the real service answers from its enablement settings.
        return false;
    }

    public Storage getStorage() {
        return new Storage();
    }

    public static class Prefs {
        public final AtomicBoolean newSession = new AtomicBoolean();
        public final AtomicLong lastActiveTime = new AtomicLong();
        public final AtomicReference<String> firstReferrer = new AtomicReference<>();

        public boolean isSessionExpired(long now) {
            // Fixed 30-minute timeout; the real one is configurable.
            return now - lastActiveTime.get() > 1800000;
        }
    }

    public static class Logs {
        public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
        public final LogChannel debugLog = new LogChannel(Log.DEBUG);
        public final LogChannel infoLog = new LogChannel(Log.INFO);
        public final LogChannel errorLog = new LogChannel(Log.ERROR);
        public final LogChannel internalErrorLog = errorLog;
        public final LogChannel serviceErrorLog = errorLog;
        public final LogChannel warningLog = new LogChannel(Log.WARN);
        public final LogChannel internalWarningLog = warningLog;
        public final LogChannel serviceWarningLog = warningLog;
    }

    public static class Events {
        public void setUserProperty(long time, Object value, String origin, String name) {}

        public void logEvent(long time, Bundle params, String origin, String name) {}
    }

    public static class Config {
        public boolean isFlagEnabled(String appId, Object flag) {
            // Every flag is off here; the real config looks flags up per app.
            return false;
        }
    }

    public static class Storage {
        public void onSessionStart() {}
    }
}
