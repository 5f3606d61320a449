/*
 * Handles the positive button of two different alerts, with the host's real type set by the action
 * number. Action 0 expects a DetailedStorageFragment: it raises BillingHelper.isInitialized and
 * sends the user to the all-files-access settings page for this package. Any other action expects
 * an ImagePreviewDialog: it closes the dialog and deletes the image that the dialog's
 * ImageDeleteRequest points at in MainActivity.images, through the owning ImageFragment.
 */
package app.tasks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import app.core.AppContextProvider;
import model.ImageItem;
import app.premium.BillingHelper;
import app.storage.adapters.ImageAdapter;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

public final class DetailedStorageDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Fragment host;

    public DetailedStorageDialogListener(int action, Fragment host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                CommonUtils.checkParameterNotNull(host, "this$0");
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                Context context = AppContextProvider.getContext();
                // A package URI carrying the app's own package name makes the settings screen open
                // directly on this app's entry.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                BillingHelper.isInitialized = true;

                DetailedStorageFragment fragment = (DetailedStorageFragment) host;
                // The result comes back to the fragment's onActivityResult, tagged with its
                // permissionRequestCode.
                fragment.startActivityForResult(intent, fragment.permissionRequestCode);
                return;
            default:

                ImagePreviewDialog dialog = (ImagePreviewDialog) host;
                CommonUtils.checkParameterNotNull(dialog, "this$0");
                dialog.dismiss();
                ImageDeleteRequest request = dialog.onSingleItemDelete;
                if (request == null) {
                    CommonUtils.throwLateinitNotInitialized("onSingleItemDelete");
                }

                int position = request.position;
                // -1 marks a request with no target, so nothing is deleted, although the dialog
                // has already been dismissed.
                if (position != -1) {
                    // The position indexes MainActivity.images, so the list must not have
                    // shifted since the request was built. The item is read before deleteImage
                    // runs.
                    ImageItem imageItem = MainActivity.images.get(position);
                    ImageFragment imageFragment = request.imageFragment;

                    imageFragment.deleteImage(imageItem);

                    RecyclerView.Adapter recyclerAdapter = imageFragment.imageAdapter;
                    if (recyclerAdapter == null) {
                        CommonUtils.throwLateinitNotInitialized("imageAdapter");
                    }
                    // The row at the same position is rebound, then updateActionButton refreshes
                    // the adapter's action button.
                    recyclerAdapter.notifyItemChanged(position);

                    ImageAdapter adapter = imageFragment.imageAdapter;
                    if (adapter == null) {
                        CommonUtils.throwLateinitNotInitialized("imageAdapter");
                    }
                    adapter.updateActionButton();
                }
        }
    }

}
