/*
 * Checks the large-files list reached from the storage details card. Sparse files of 60, 80 and 10
 * MB are added to the media store, and only the two larger ones are listed, largest first, each
 * with its type icon. Tapping a row starts a view intent carrying the file's content Uri and MIME
 * type. When no app can handle that intent, a toast shows instead. A last test removes the media
 * provider so the list has no cursor and shows its empty text.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

// Files over 50 MB, from the storage details' Large files card (sparse files keep the disk small).
@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    private File dir;
    private Uri apk;
    private MainActivity activity;

    @Before
    public void storage() throws Exception {
        giveStorage(1 << 20, 1 << 19);
        dir = folder();
    }

    private void openLargeFiles() throws Exception {
        registerMedia();
        // 60L << 20 is 60 × 1,048,576 = 62,914,560 bytes, shown as 60.0 MB.
        apk = addFile(dir, "game.apk", 60L << 20, "application/vnd.android.package-archive", 1);
        addFile(dir, "movie.mp4", 80L << 20, "video/mp4", 1);
        // At 10 MB this file is under the 50 MB cut and must not appear in the list.
        addFile(dir, "notes.zip", 10L << 20, "application/zip", 1);
        activity = openCard("Large files");
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rvLargeFiles);
    }

    private int icon(int row) {
        // Reads the resource id the row's icon drawable was created from, so each row's type icon
        // can be compared with a drawable constant.
        return shadowOf(((ImageView) list().getChildAt(row).findViewById(R.id.file_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsFilesOver50MbLargestFirstAndOpensAnApkAsAPackage() throws Exception {
        openLargeFiles();
        assertEquals(" | movie.mp4 | mp4 | 80.0 MB | game.apk | apk | 60.0 MB", texts(list()));
        assertEquals(R.drawable.ic_video, icon(0));
        assertEquals(R.drawable.ic_apk, icon(1));
        tap(activity, "game.apk");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(apk, intent.getData());
        // An apk opens with the package-archive type, so the system treats it as a package to
        // install.
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void otherFilesOpenWithTheirTypeAndToastWithoutAViewer() throws Exception {
        openLargeFiles();
        tap(activity, "movie.mp4");
        assertEquals("video/mp4", shadowOf(activity).getNextStartedActivity().getType());
        // From here on, a started activity that resolves to no app fails, and the app answers with
        // the toast checked next.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity, "movie.mp4");
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutACursorTheEmptyTextShows() {
        ShadowContentResolver.registerProviderInternal("media", null); // no media store: queries give no cursor
        activity = openCard("Large files");
        assertEquals(0, list().getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtEmpty).getVisibility());
    }
}
