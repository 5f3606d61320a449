// Stand-in for Firebase Analytics: records each logged event (name, params) in memory and logs it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    /** every event logged in this process, oldest first */
    public static final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new Pair<>(name, copy));
        Log.d("FirebaseAnalytics", "event " + name + " " + copy);
    }

    public void logEvent(Bundle params, String name) {
        logEvent(name, params);
    }
}
