/*
 * Routes clicks on DetailedStorageFragment's buttons according to an action number fixed at
 * construction. Actions 1 to 4 pass different navigation actions, for images, videos, audio and
 * APKs, to checkPermissionAndOpen, so the fragment decides on storage access before moving. The
 * remaining actions pop back to the main fragment, open a developer page in the store, show the
 * premium dialog, or navigate to the main screen.
 */
package app.tasks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.core.AppContextProvider;
import app.premium.PremiumDialog;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;

public final class DetailedStorageClickListener implements View.OnClickListener {

    public final int action;
    public final DetailedStorageFragment fragment;

    public DetailedStorageClickListener(DetailedStorageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                // With inclusive set to false, mainFragment stays on the stack and only the
                // destinations above it are removed; nothing is popped if mainFragment is not on
                // the back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.mainFragment, false);
                return;
            }
            case 1: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                fragment.checkPermissionAndOpen(R.id.action_detailedstoragefragment_to_nav_images);
                return;
            }
            case 2: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                fragment.checkPermissionAndOpen(R.id.action_detailedstoragefragment_to_videoStorageFragment);
                return;
            }
            case 3: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                fragment.checkPermissionAndOpen(R.id.action_detailedstoragefragment_to_audioFragment);
                return;
            }
            case 4: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                fragment.checkPermissionAndOpen(R.id.action_detailedstoragefragment_to_apkStorageFragment);
                return;
            }
            case 5: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");

                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en_US&gl=US"));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AppContextProvider.getContext(), fragment.getString(R.string.store_not_found), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                PremiumDialog.showPremiumDialog(fragment.getContext());
                return;
            }
            // Every action number above 6 or below 0 ends up here.
            default: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.mainScreen, null);
            }
        }
    }
}
