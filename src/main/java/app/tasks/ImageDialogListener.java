/*
 * Positive-button handler for two dialogs; the action number sets what holder and extra are.
 * Action 0 deletes an ImageItem from an ImageFragment, but only once storage access is granted;
 * otherwise it requests access and returns. Any other action opens the all-files-access settings
 * page for the package of the given Context, started from a MainFragment.
 */
package app.tasks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.Toast;

import app.core.AppContextProvider;
import model.ImageItem;
import app.premium.BillingHelper;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

public final class ImageDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * An ImageFragment for action 0 and a Context for every other action; extra is likewise an
     * ImageItem or a MainFragment.
     */
    public final Object holder;
    public final Object extra;

    public ImageDialogListener(int action, Object holder, Object extra) {
        this.action = action;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                ImageFragment fragment = (ImageFragment) holder;
                ImageItem imageModel = (ImageItem) extra;
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                CommonUtils.checkParameterNotNull(imageModel, "$imageModel");
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - fragment.lastDeleteClickTime >= 1000L) {
                    // The timestamp is stored before the permission check, so a tap that only
                    // requests access still starts a new one-second window. Example: last tap at
                    // 5,000 ms and a new tap at 5,600 ms gives 600, below 1000, so the new tap is
                    // ignored.
                    fragment.lastDeleteClickTime = SystemClock.elapsedRealtime();
                    int requestCode = fragment.deleteRequestCode;
                    // From API level R the all-files-access special permission is checked; on
                    // earlier levels both runtime storage permissions must be granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            Uri uri = Uri.fromParts("package", AppContextProvider.getContext().getPackageName(), null);
                            intent.setData(uri);
                            fragment.startActivityForResult(intent, requestCode);
                            return;
                        }
                    } else {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(AppContextProvider.getContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                                || androidx.core.content.ContextCompat.checkSelfPermission(AppContextProvider.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
                            return;
                        }
                    }
                    // Reached only when access is already in place, so a single tap either
                    // requests access or deletes, never both.
                    fragment.deleteImage(imageModel);
                }
                return;
            }

            default:
                CommonUtils.checkParameterNotNull(holder, "$context");
                CommonUtils.checkParameterNotNull(extra, "this$0");
                Intent intent = (new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")).setData(Uri.fromParts("package", ((Context) holder).getPackageName(), null));
                // The flag is raised before the settings screen starts, as in
                // DetailedStorageDialogListener action 0.
                BillingHelper.isInitialized = true;

                try {
                    ((MainFragment) extra).startActivityForResult(intent, 101);
                } catch (Exception e) {
                    // Any failure to start the settings screen, such as no activity handling that
                    // action, is shown as a toast carrying the exception message.
                    Toast.makeText(((MainFragment) extra).requireContext(), "Error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
        }
    }

}
