// Stand-in for AndroidX core's ContextCompat.getExternalFilesDirs: the app's external files dirs.
package compat;

import android.content.Context;

import java.io.File;

public class StorageDirs {
    public static File[] getDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
