// Stand-in for Firebase Remote Config: fetches complete successfully and values are the defaults ("" / 0 / false unless put in defaults).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.ConfigStore;

public class FirebaseRemoteConfig implements ConfigStore {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    public final Map<String, Object> defaults = new HashMap<>();
    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return new Task<>(null);
    }

    public Task<Void> applySettings(FirebaseRemoteConfigSettings settings) {
        return setConfigSettingsAsync(settings);
    }

    public Task<Void> fetch() {
        return new Task<>(null);
    }

    /**
     * Reports true though nothing is fetched or activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>(true);
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, counts; Remote Config also reads values such as "1", "yes" and
        // "on" as true.
        return Boolean.parseBoolean(getString(key));
    }
}
