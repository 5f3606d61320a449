/*
 * Robolectric tests of the audio list reached from the storage details' Audio card. The setup
 * gives storage, calls registerMedia and makes a folder. Each test adds files to that folder with
 * TestHost.addFile, whose last argument sets the row order, newest first, and then reads the rows
 * back as joined text.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

// The audio list, from the storage details' Audio card.
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private File dir;
    private Uri newest;
    private MainActivity activity;

    @Before
    public void storage() throws Exception {
        giveStorage(1 << 20, 1 << 19);
        registerMedia();
        dir = folder();
    }

    private void openAudio() throws Exception {
        addFile(dir, "old.mp3", 2048, "audio/mpeg", 1000);
        // 3 << 20 bytes is 3145728 and shows as 3.00 MB; 1536 shows as 1.50 KB and 2048 as 2.00
        // KB.
        newest = addFile(dir, "new.ogg", 3 << 20, "audio/ogg", 3000);
        addFile(dir, "mid.mp3", 1536, "audio/mpeg", 2000);
        activity = openCard("Audio");
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.audioRecyclerView);
    }

    /**
     * Taps the row's delete icon, confirms in the dialog, then idles so the list updates.
     */
    private void delete(int row) {
        list().getChildAt(row).findViewById(R.id.audioDelete).performClick();
        tap(activity, "Delete");
        idle(100);
    }

    @Test
    public void listsAudioNewestFirstOpensDeletesAfterConfirmAndGoesBack() throws Exception {
        openAudio();
        // Rows run newest to oldest by the last addFile argument: 3000, then 2000, then 1000.
        assertEquals(" | new.ogg | 3.00 MB | mid.mp3 | 1.50 KB | old.mp3 | 2.00 KB", texts(list()));
        tap(activity, "new.ogg");
        // Opening a row fires a view intent with the file's uri and its MIME type.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(newest, intent.getData());
        assertEquals("audio/ogg", intent.getType());

        // Row 1 is mid.mp3; confirming removes both the row and the file on disk.
        delete(1);
        assertEquals(" | new.ogg | 3.00 MB | old.mp3 | 2.00 KB", texts(list()));
        assertFalse(new File(dir, "mid.mp3").exists());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
    }

    @Test
    public void withoutAViewerTheRowToasts() throws Exception {
        openAudio();
        // With activity checks on, a view intent that no app handles throws, and the row turns
        // that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity, "old.mp3");
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileTheStoreNoLongerListsCannotBeDeletedAndRebindsBlank() throws Exception {
        openAudio();
        // Removes the store entry behind the first row, so deleting that row must fail.
        activity.getContentResolver().delete(newest, null, null);
        delete(0);
        assertEquals("Could not delete the file", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list().getChildCount());
        // Row 2 is old.mp3. After this delete, the row of the file that is gone binds with no
        // text, which leaves two children but only mid.mp3 shown.
        delete(2); // the other rows are bound again
        assertEquals(" | mid.mp3 | 1.50 KB", texts(list()));
        assertEquals(2, list().getChildCount());
    }

    @Test
    public void withoutAudioTheEmptyTextShows() throws Exception {
        // Only a video file exists, and the audio list leaves it out.
        addFile(dir, "clip.mp4", 4096, "video/mp4", 1000);
        activity = openCard("Audio");
        assertEquals(0, list().getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audioEmpty).getVisibility());
    }
}
