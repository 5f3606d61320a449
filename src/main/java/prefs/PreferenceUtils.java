/*
 * Reads and writes values in the private "MyPref" preferences, including the "purchase" flag that
 * decides whether ads show.
 */
package prefs;

import android.content.Context;

// The app's int preferences ("language_code"), kept in "MyPref".
public class PreferenceUtils {
    public static int getInt(Context context, String key) {
        // A missing key reads as 0.
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putInt(int value, Context context, String key) {
        // apply() writes to disk asynchronously, but the new value can be read at once.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static boolean shouldShowAds(Context context) {
        // When no purchase is recorded, ads show.
        return !context.getSharedPreferences("MyPref", 0).getBoolean("purchase", false);
    }
}
