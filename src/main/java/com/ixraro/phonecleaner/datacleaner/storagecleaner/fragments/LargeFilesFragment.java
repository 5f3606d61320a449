/*
 * Lists files over 50 MB from MediaStore in a RecyclerView, largest first. onCreateView inflates
 * the layout and hides the activity's ad frame. onViewCreated binds the list and empty-text views,
 * sets a linear layout manager, picks the ad frame's visibility and then calls loadLargeFiles.
 * loadLargeFiles refills the shared largeFiles list from a MediaStore query, builds a new adapter
 * and toggles the empty view. onRequestPermissionsResult reloads the list after a granted request
 * with code 101 and shows a toast when it is denied.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import android.os.Bundle;

import app.util.CommonUtils;

import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.adapters.LargeFileAdapter;
import listeners.NoOpClickListener;
import app.premium.BillingHelper;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import kotlin.io.CloseableKt;

import java.util.ArrayList;

import model.LargeFile;

public final class LargeFilesFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public final int permissionRequestCode = 101;
    /**
     * Raw list of LargeFile entries; the same instance is passed to every adapter loadLargeFiles
     * builds, and it is cleared and refilled on each load.
     */
    public final ArrayList largeFiles = new ArrayList();
    /**
     * Assigned only inside loadLargeFiles, so it stays null until a load has run far enough to
     * build the adapter.
     */
    public LargeFileAdapter largeFilesAdapter;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CommonUtils.checkParameterNotNull(permissions, "permissions");
        // Only the request made with permissionRequestCode (101) is handled; results for any other
        // code are ignored. Only the first grant result is checked.
        if (requestCode == this.permissionRequestCode) {
            // An empty results array counts as denied.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadLargeFiles();
                return;
            }
            Toast.makeText(requireContext(), getString(R.string.permission_denied_large_files), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        View rvLargeFiles = view.findViewById(R.id.rvLargeFiles);
        CommonUtils.checkNotNullWithSuffix(rvLargeFiles, "findViewById(...)");
        // The casts assume the layout's rvLargeFiles and txtEmpty are a RecyclerView and a
        // TextView; any other type throws ClassCastException here.
        this.recyclerView = (RecyclerView) rvLargeFiles;
        View txtEmpty = view.findViewById(R.id.txtEmpty);
        CommonUtils.checkNotNullWithSuffix(txtEmpty, "findViewById(...)");
        this.emptyView = (TextView) txtEmpty;
        view.findViewById(R.id.btnProceed).setOnClickListener(new NoOpClickListener());
        RecyclerView recyclerView = this.recyclerView;
        // Lateinit-style guard; the throw null after the helper makes the branch end in an
        // exception either way.
        if (recyclerView == null) {
            CommonUtils.throwLateinitNotInitialized("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Premium users get the banner hidden; others see it only when video ads are enabled,
        // otherwise it stays as onCreateView left it, hidden.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            MainActivity.adFrame().setVisibility(View.GONE);
        } else if (MyApp.videoAdEnabled) {
            MainActivity.adFrame().setVisibility(View.VISIBLE);
        }
        // loadLargeFiles already attaches its adapter to recyclerView, so the setAdapter below
        // attaches the same adapter again. If the load throws, nothing after this line runs.
        loadLargeFiles();
        RecyclerView largeFilesList = this.recyclerView;
        if (largeFilesList != null) {
            LargeFileAdapter largeFilesAdapter = this.largeFilesAdapter;
            if (largeFilesAdapter != null) {
                largeFilesList.setAdapter(largeFilesAdapter);
            } else {
                CommonUtils.throwLateinitNotInitialized("largeFilesAdapter");
                throw null;
            }
        } else {
            CommonUtils.throwLateinitNotInitialized("recyclerView");
            throw null;
        }
    }

    /**
     * Queries MediaStore for files over 50 MB into largeFiles, then builds the adapter
     * and toggles the empty view. A null cursor counts as no rows.
     */
    public final void loadLargeFiles() {
        Uri contentUri = MediaStore.Files.getContentUri("external");
        CommonUtils.checkNotNullWithSuffix(contentUri, "getContentUri(...)");
        // These three columns are read back by name with getColumnIndexOrThrow, so a column
        // dropped here makes that call throw.
        String[] projection = {"_id", "_display_name", "_size"};
        // Only files larger than 50 MB
        String[] selectionArgs = {String.valueOf(50 * 1024 * 1024)};
        // The comparison is strict and sizes are in bytes: 50 * 1024 * 1024 = 52428800, so a file
        // of exactly 52428800 bytes is left out and one of 52428801 is listed. "_size DESC" keeps
        // the list largest first.
        Cursor cursor = requireActivity().getContentResolver().query(contentUri, projection, "_size > ?", selectionArgs, "_size DESC");
        // A null cursor is replaced with an empty MatrixCursor that has the same columns. The loop
        // then runs zero times and the empty view is shown, and the null check below always
        // passes.
        if (cursor == null) cursor = new android.database.MatrixCursor(projection);
        // Clearing before the loop keeps a repeated load, such as the one after a granted
        // permission, from appending duplicate rows.
        this.largeFiles.clear();
        if (cursor != null) {
            Throwable failure = null;
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    // Each row's URI is the external files URI with the row's _id appended, so an
                    // _id of 42 gives that content URI followed by "/42".
                    Uri fileUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
                    CommonUtils.checkNotNullWithSuffix(fileUri, "withAppendedId(...)");
                    // A row with no display name is stored under the literal name "empty" rather
                    // than null.
                    if (name == null) {
                        name = "empty";
                    }
                    this.largeFiles.add(new LargeFile(fileUri, name, size));
                }
                // A new adapter is built over the same list on every load and attached straight
                // away, replacing any earlier one.
                this.largeFilesAdapter = new LargeFileAdapter(requireContext(), this.largeFiles);
                this.largeFilesAdapter.notifyDataSetChanged();
                if (this.recyclerView != null) this.recyclerView.setAdapter(this.largeFilesAdapter);
                TextView emptyView = this.emptyView;
                if (emptyView != null) {
                    // The empty view is visible only when the query returned zero rows; otherwise
                    // it is GONE.
                    emptyView.setVisibility(this.largeFiles.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    CommonUtils.throwLateinitNotInitialized("emptyView");
                    throw null;
                }
            } catch (Throwable t) {
                // The failure is recorded and rethrown so that closeFinally can close the cursor
                // and attach any close error to it, instead of hiding the original exception.
                failure = t;
                throw t;
            } finally {
                // The cursor is closed on both the success and the failure path.
                CloseableKt.closeFinally(cursor, failure);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        // The banner is hidden whenever the view is created; onViewCreated may show it again.
        MainActivity.adFrame().setVisibility(View.GONE);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_large_files, container, false);
    }
}
