/*
 * Holds the state for a fragment's permission requests: the fragment, a launcher slot, a
 * requesting flag and the private "app_prefs" preferences read at construction.
 */
package app.premium;

import app.util.CommonUtils;

import android.content.Context;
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
        // The fragment is null-checked first because it is used here to reach the preferences.
        SharedPreferences sharedPreferences = this.fragment.requireContext()
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        CommonUtils.checkNotNullWithSuffix(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
