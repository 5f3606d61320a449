// Stand-in for Firebase Remote Config's settings: fetch timeout (a) and minimum fetch interval (b), in seconds.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public long a = 60, b = 43200;

    public static class Builder {
        final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

        public FirebaseRemoteConfigSettings build() {
            return settings;
        }
    }
}
