package results;

import androidx.activity.result.ActivityResultCallback;

import app.premium.PermissionHelper;

// Kind 19: the permission request answered, so the helper is no longer requesting.
public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionHelper helper;

    public PermissionResultCallback(PermissionHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public void onActivityResult(Object result) {
        helper.isRequesting = false;
    }
}
