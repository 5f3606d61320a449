/*
 * Shows the images in MainActivity's shared images list as a grid and deletes them one at a time.
 * onCreateView registers the back callback, which onDestroyView removes, and hides the ad frame.
 * onViewCreated binds the views, builds the delete progress dialog and launches ImageLoadCoroutine
 * in the view's lifecycle scope. showImagePreview opens a dialog for one position with an
 * ImageDeleteRequest built from that position and this fragment. deleteImage removes an item from
 * storage and from the shared list; when MediaStore needs consent, the item waits in pendingDelete
 * and onActivityResult retries it, both under request code 1.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import androidx.lifecycle.LifecycleOwnerKt;

import main.MainHost;

import app.util.CommonUtils;
import app.storage.adapters.ImageAdapter;
import app.storage.adapters.SelectionCallback;
import app.storage.adapters.ImageCallback;
import app.tasks.ImageDeleteRequest;
import app.tasks.ImagePreviewDialog;
import app.tasks.ImageLoadCoroutine;
import app.ui.ClickHandler;
import app.premium.BillingHelper;

import kotlinx.coroutines.BuildersKt;

import model.ImageItem;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ScreenBackCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.io.File;

public final class ImageFragment extends Fragment implements SelectionCallback, ImageCallback {
    /**
     * Request code 1 serves both the MediaStore consent prompt in deleteImage and the permission
     * result in onRequestPermissionsResult.
     */
    public final int deleteRequestCode = 1;
    public static final int DEFAULT_FLAG = 0;
    public Button actionButton;
    public ScreenBackCallback backCallback;
    public ImageAdapter imageAdapter;
    public long lastDeleteClickTime;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public View summaryLayout;
    public ProgressBar progressBar;
    /**
     * Index into MainActivity.images that is deleted when a permission request under code 1 is
     * granted; it must still be in range when that result arrives.
     */
    public int selectedPosition;
    public ProgressDialog deleteProgressDialog;
    public TextView imagesCountProgress;
    public long totalImageSize;
    /**
     * Item whose MediaStore delete needs user consent; set just before the prompt is launched and
     * read back in onActivityResult.
     */
    public ImageItem pendingDelete;

    /**
     * From API 30, the row is deleted through MediaStore. If the system asks for user consent, its
     * prompt is launched under code 1 and the method returns without a toast or list change. Below
     * API 30, the file itself is deleted by path, and the item leaves the shared list.
     */
    public final void deleteImage(ImageItem imageItem) {
        ContentResolver contentResolver = MainHost.getContext().getContentResolver();
        CommonUtils.checkNotNullWithSuffix(contentResolver, "getContentResolver(...)");
        // Stays null below API 30 when no path can be found, and the deletion step then treats the
        // item like an already missing file.
        File file = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int deletedRows;
            try {
                // MediaStore signals with RecoverableSecurityException that the item can be
                // deleted only after the user consents.
                deletedRows = contentResolver.delete(imageItem.uri, null, null);
            } catch (RecoverableSecurityException e) {
                pendingDelete = imageItem;
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                CommonUtils.checkNotNullWithSuffix(intentSender, "getIntentSender(...)");
                try {
                    startIntentSenderForResult(intentSender, this.deleteRequestCode, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e2) {
                    e2.printStackTrace();
                }
                return;
            }
            // When rows were removed, the item leaves the shared list and the grid refreshes. If
            // the list is now empty, the grid is swapped for the empty text. This path returns
            // before the toast. Zero removed rows show the failure toast instead.
            if (deletedRows > 0) {
                MainActivity.images.remove(imageItem);
                ImageAdapter imageAdapter = this.imageAdapter;
                if (imageAdapter == null) {
                    CommonUtils.throwLateinitNotInitialized("imageAdapter");
                    throw null;
                }
                imageAdapter.notifyDataSetChanged();
                if (MainActivity.images.isEmpty()) {
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView == null) {
                        CommonUtils.throwLateinitNotInitialized("recyclerView");
                        throw null;
                    }
                    recyclerView.setVisibility(View.GONE);
                    TextView emptyView = this.emptyView;
                    if (emptyView == null) {
                        CommonUtils.throwLateinitNotInitialized("emptyView");
                        throw null;
                    }
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            Toast.makeText(MainHost.getContext(), getString(R.string.failed_to_delete), Toast.LENGTH_SHORT).show();
            return;
        } else {
            Uri uri = imageItem.uri;
            CommonUtils.checkNotNullWithSuffix(uri, "getImageUri(...)");
            String[] projection = {"_data"};
            // Below API 30 the file path comes from the _data column. A null or empty cursor falls
            // back to the URI's own path, and the cursor is closed either way.
            Cursor cursor = MainHost.getContext().getContentResolver().query(uri, projection, null, null, null);
            String path;
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                CommonUtils.checkNotNullWithSuffix(path, "getString(...)");
            } else {
                path = uri.getPath();
            }
            if (cursor != null) {
                cursor.close();
            }
            // Trace of the cases: a file that is deleted, a file already missing and no path at
            // all each remove the item from the list; only an existing file that refuses deletion
            // keeps it.
            if (path != null) {
                file = new File(path);
            }
            // A failed file delete is only logged, and the toast below still shows. Once the file
            // is gone, the item leaves the shared list and the grid refreshes.
            if (file != null && file.exists() && !file.delete()) {
                Log.e("FILE DELETION", "Couldn't delete the image file!");
            } else {
                MainActivity.images.remove(imageItem);
                this.imageAdapter.notifyDataSetChanged();
            }
        }
        // Reached only on the pre-API 30 path, after either outcome.
        Toast.makeText(MainHost.getContext(), getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the preview for one grid position, passed as the imageIndex argument, with an
     * ImageDeleteRequest holding that position and this fragment as its single-item delete action.
     * It is added to the activity's fragment manager under a fixed tag.
     */
    public final void showImagePreview(int position) {
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("imageIndex", position);
        imagePreviewDialog.setArguments(bundle);
        imagePreviewDialog.onSingleItemDelete = new ImageDeleteRequest(position, this);
        imagePreviewDialog.show(requireActivity().getSupportFragmentManager(), "ImagePreviewDialogFragment");
    }

    /**
     * Registers back handling before inflating and hides the bottom bar. onViewCreated() may show the bar
     * again for non-premium users when scanning is enabled.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        this.backCallback = new ScreenBackCallback(6, this);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FragmentActivity activity = requireActivity();
        ScreenBackCallback backCallback = this.backCallback;
        if (backCallback == null) {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
        dispatcher.addCallback(activity, backCallback);
        MainActivity.adFrame().setVisibility(View.GONE);
        return inflater.inflate(R.layout.imageitemlist, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        View placeholderLayout = view.findViewById(R.id.placeholderLayout);
        CommonUtils.checkNotNullWithSuffix(placeholderLayout, "findViewById(...)");
        this.summaryLayout = placeholderLayout;
        View progressBarView = view.findViewById(R.id.progressBar);
        CommonUtils.checkNotNullWithSuffix(progressBarView, "findViewById(...)");
        this.progressBar = (ProgressBar) progressBarView;
        View emptyImagesDetected = view.findViewById(R.id.emptyImagesDetected);
        CommonUtils.checkNotNullWithSuffix(emptyImagesDetected, "findViewById(...)");
        this.emptyView = (TextView) emptyImagesDetected;
        View groupCountTextView = view.findViewById(R.id.groupCountTextView);
        CommonUtils.checkNotNullWithSuffix(groupCountTextView, "findViewById(...)");
        this.imagesCountProgress = (TextView) groupCountTextView;
        // Built and made non-cancelable here but not shown; each view creation replaces the field
        // with a new dialog.
        ProgressDialog progressDialog = new ProgressDialog(MainHost.getContext());
        this.deleteProgressDialog = progressDialog;
        progressDialog.setTitle(getString(R.string.deleting_selected_items));
        Dialog deleteProgressDialog = this.deleteProgressDialog;
        if (deleteProgressDialog == null) {
            CommonUtils.throwLateinitNotInitialized("deleteProgressDialog");
            throw null;
        }
        deleteProgressDialog.setCancelable(false);
        // Premium hides the ad frame; otherwise the frame is shown only when scanEnabled is set,
        // and stays hidden from onCreateView when it is not.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            MainActivity.adFrame().setVisibility(View.GONE);
        } else if (MyApp.scanEnabled) {
            MainActivity.adFrame().setVisibility(View.VISIBLE);
        }
        View imagesGrid = view.findViewById(R.id.recyclerView);
        CommonUtils.checkNotNullWithSuffix(imagesGrid, "findViewById(...)");
        this.recyclerView = (RecyclerView) imagesGrid;
        View deleteButton = view.findViewById(R.id.deleteButton);
        CommonUtils.checkNotNullWithSuffix(deleteButton, "findViewById(...)");
        this.actionButton = (Button) deleteButton;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            CommonUtils.throwLateinitNotInitialized("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(new GridLayoutManager());
        // The images load in ImageLoadCoroutine on the view lifecycle's scope, which cancels it
        // when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLoadCoroutine(this, null));
        // The on-screen back button gets ClickHandler(6), separate from the system back callback
        // added in onCreateView.
        view.findViewById(R.id.backButton).setOnClickListener(new ClickHandler(this, 6));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Removes the callback added in onCreateView so back presses are no longer routed to this
        // view; throws the lateinit error if it was never set.
        super.onDestroyView();
        OnBackPressedCallback backCallback = this.backCallback;
        if (backCallback != null) {
            backCallback.remove();
        } else {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
    }

    // The consent prompt's answer (code 1): once granted, the delete it held back runs again.
    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Only code 1 with RESULT_OK retries; a cancelled prompt leaves the item in the list and
        // pendingDelete unchanged.
        if (requestCode == this.deleteRequestCode && resultCode == Activity.RESULT_OK && pendingDelete != null) {
            deleteImage(pendingDelete);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CommonUtils.checkParameterNotNull(permissions, "permissions");
        // Under code 1, a grant deletes the item at selectedPosition from the shared list, and an
        // empty or denied result only shows the decline toast.
        if (requestCode == this.deleteRequestCode) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                deleteImage((ImageItem) MainActivity.images.get(this.selectedPosition));
            } else {
                Toast.makeText(MainHost.getContext(), getString(R.string.permission_decline), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
