// Stand-in for Firebase Remote Config's settings under the short name w_2 (a fetch timeout, b minimum fetch interval).
package androidx.emoji2.text;

public class w_2 extends com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings {
}
