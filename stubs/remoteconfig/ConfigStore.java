// Stand-in for Firebase Remote Config's value source as AdInitListener reads it; FirebaseRemoteConfig is one.
package remoteconfig;

public interface ConfigStore {
    String getString(String key);
}
