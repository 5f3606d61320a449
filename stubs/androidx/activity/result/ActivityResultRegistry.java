// Stand-in for AndroidX activity's ActivityResultRegistry: launches permission requests through the activity and
// hands the answer, a Map<String,Boolean>, to the registered callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityResultRegistry {
    private final Activity activity;
    private final HashMap<Integer, ActivityResultCallback> pending = new HashMap<>();
    private int nextCode = 0xF000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, Object contract, ActivityResultCallback callback) {
        int code = nextCode++;
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                // The key and contract are ignored, so every input is cast to a String[] of
                // permission names, as AndroidX's RequestMultiplePermissions contract would take.
                String[] permissions = (String[]) input;
                int[] granted = new int[permissions.length];
                boolean all = true;
                for (int i = 0; i < permissions.length; i++) {
                    all &= activity.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED;
                }
                pending.put(code, callback);
                if (all) dispatchResult(code, permissions, granted);
                else activity.requestPermissions(permissions, code);
            }
        };
    }

    public boolean dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultCallback callback = pending.remove(requestCode);
        if (callback == null) return false;
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        callback.onActivityResult(result);
        return true;
    }
}
