// Stand-in for the UMP consent SDK's device utilities (emulator check, hashed device id), plus AndroidX's lifecycleScope as AudioFragment calls it.
package common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.LifecycleOwner;

import java.math.BigInteger;
import java.security.MessageDigest;

import kotlinx.coroutines.CoroutineScope;

public class AppUtils {
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                || "google_sdk".equals(Build.PRODUCT);
    }

    /** MD5 of the ANDROID_ID, upper-case hex: the id consent test devices are listed by */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes())));
        } catch (Exception e) {
            return null;
        }
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
