package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import ads.AdBannerHolder;

import app.util.CommonUtils;

import android.content.ContentUris;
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

import support.CloseableUtils;

import java.util.ArrayList;

import model.LargeFile;

/**
 * Lists files on external storage larger than 50 MB, largest first, with a text view that shows
 * when nothing matched.
 */
public final class LargeFilesFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public final int permissionRequestCode = 101;
    public final ArrayList largeFiles = new ArrayList();
    public LargeFileAdapter largeFilesAdapter;

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        CommonUtils.checkParameterNotNull(strArr, "permissions");
        // Only results for this fragment's own request code are handled; any other code is
        // ignored.
        if (i == this.permissionRequestCode) {
            // An empty results array counts as denied; 0 in the first slot is
            // PackageManager.PERMISSION_GRANTED.
            boolean z = !(iArr.length == 0);
            if (z && iArr[0] == 0) {
                loadLargeFiles();
                return;
            }
            Toast.makeText(requireContext(), getString(R.string.permission_denied_large_files), 0).show();
        }
    }

    @Override
    public final void K(View view) {
        CommonUtils.checkParameterNotNull(view, "view");
        View findViewById = view.findViewById(R.id.rvLargeFiles);
        CommonUtils.checkNotNullWithSuffix(findViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.txtEmpty);
        CommonUtils.checkNotNullWithSuffix(findViewById2, "findViewById(...)");
        this.emptyView = (TextView) findViewById2;
        view.findViewById(R.id.btnProceed).setOnClickListener(new NoOpClickListener());
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            CommonUtils.throwLateinitNotInitialized("recyclerView");
            throw null;
        }
        requireContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        // Premium users get the banner hidden (8 = View.GONE); others see it (0 = View.VISIBLE)
        // only when video ads are enabled, otherwise it stays as y left it, hidden.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            AdBannerHolder adBannerHolder = MainActivity.bannerHolder;
            MainActivity.adFrame().setVisibility(8);
        } else if (MyApp.videoAdEnabled) {
            AdBannerHolder adBannerHolder2 = MainActivity.bannerHolder;
            MainActivity.adFrame().setVisibility(0);
        }
        // Must run before setAdapter: loadLargeFiles is the only place largeFilesAdapter is
        // assigned.
        loadLargeFiles();
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            LargeFileAdapter largeFileAdapter = this.largeFilesAdapter;
            if (largeFileAdapter != null) {
                recyclerView3.setAdapter(largeFileAdapter);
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
        String[] strArr = {"_id", "_display_name", "_size"};
        // Only files larger than 50 MB
        String[] strArr2 = {String.valueOf(50 * 1024 * 1024)};
        // Sorted by size descending so the biggest file comes first.
        Cursor query = requireActivity().getContentResolver().query(contentUri, strArr, "_size > ?", strArr2, "_size DESC");
        if (query == null) query = new android.database.MatrixCursor(strArr);
        this.largeFiles.clear();
        if (query != null) {
            Throwable failure = null;
            try {
                while (query.moveToNext()) {
                    long j = query.getLong(query.getColumnIndexOrThrow("_id"));
                    String string = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    long j2 = query.getLong(query.getColumnIndexOrThrow("_size"));
                    // Each item gets a content URI built from its row id rather than a file path.
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), j);
                    CommonUtils.checkNotNullWithSuffix(withAppendedId, "withAppendedId(...)");
                    ArrayList arrayList = this.largeFiles;
                    // Rows with no display name are listed as "empty" instead of null.
                    if (string == null) {
                        string = "empty";
                    }
                    arrayList.add(new LargeFile(withAppendedId, string, j2));
                }
                this.largeFilesAdapter = new LargeFileAdapter(requireContext(), this.largeFiles);
                this.largeFilesAdapter.notifyDataSetChanged();
                if (this.recyclerView != null) this.recyclerView.setAdapter(this.largeFilesAdapter);
                TextView textView = this.emptyView;
                if (textView != null) {
                    // The empty text is visible only when no row matched.
                    textView.setVisibility(this.largeFiles.isEmpty() ? 0 : 8);
                } else {
                    CommonUtils.throwLateinitNotInitialized("emptyView");
                    throw null;
                }
            } catch (Throwable t) {
                // The throwable is kept so the finally block can close the cursor with it before
                // it propagates.
                failure = t;
                throw t;
            } finally {
                CloseableUtils.closeFinally(query, failure);
            }
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        CommonUtils.checkParameterNotNull(layoutInflater, "inflater");
        // The banner is hidden whenever the view is created; K may show it again.
        MainActivity.adFrame().setVisibility(8);
        return layoutInflater.inflate(R.layout.fragment_large_files, viewGroup, false);
    }
}
