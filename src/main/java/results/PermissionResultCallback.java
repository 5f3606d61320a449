package results;

import androidx.activity.result.c_2;

import app.premium.PermissionHelper;

// Kind 19: the permission request answered, so the helper is no longer requesting.
public final class PermissionResultCallback implements c_2 {
    public final PermissionHelper helper;

    public PermissionResultCallback(PermissionHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public void i(Object result) {
        helper.isRequesting = false;
    }
}
