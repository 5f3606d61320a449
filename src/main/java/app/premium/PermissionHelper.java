package app.premium;

import app.util.CommonUtils;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

public final class PermissionHelper {
    public final String tag;

    public final Fragment fragment;

    public androidx.activity.result.e_2 permissionLauncher;

    public boolean isRequesting;

    public final SharedPreferences prefs;

    public PermissionHelper(Fragment fragment) {
        CommonUtils.checkParameterNotNull(fragment, "fragment");
        this.fragment = fragment;
        this.tag = "PermissionHelper";
        // Mode 0 is Context.MODE_PRIVATE. The fragment is null-checked first because it is used
        // here to reach the preferences.
        SharedPreferences sharedPreferences = this.fragment.Q()
                .getSharedPreferences("app_prefs", 0);
        CommonUtils.checkNotNullWithSuffix(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
