/*
 * Checks the video list and the player, reached from the storage details' Videos card. setUp
 * writes seven sparse videos of 1 to 7 KB and lists them in the media store in scrambled order,
 * with a thumbnail frame for the largest. It then opens the card with all-files access. The tests
 * cover the largest-first listing, deletion from a tile's menu with its failure and interstitial
 * branches, and the premium offer on back. They also check that leaving the player by its Back
 * button or by system back stops playback and returns to the list where it was.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static com.ixraro.phonecleaner.datacleaner.storagecleaner.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.premium.BillingHelper;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import prefs.PreferenceUtils;

// The video list and the player, from the storage details' Videos card.
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private static final String ALL = " | 7.00 KB | 6.00 KB | 5.00 KB | 4.00 KB | 3.00 KB | 2.00 KB | 1.00 KB";
    /**
     * Index n holds the URI of the n KB video, so 8 slots cover 1 to 7 and index 0 stays unused.
     */
    private final Uri[] videos = new Uri[8]; // by size in KB
    private File dir;
    private MainActivity activity;

    @Before
    public void openVideos() throws Exception {
        giveStorage(1 << 20, 1 << 19);
        registerMedia();
        dir = folder();
        // The videos are added in the order 3, 7, 1, 5, 2, 6, 4, each n KB large and modified n
        // seconds after the epoch, so the largest-first order is not the insertion order.
        for (int kb : new int[]{3, 7, 1, 5, 2, 6, 4}) videos[kb] = addFile(dir, kb + ".mp4", kb * 1024, "video/mp4", kb);
        // A 16 x 9 frame at time 1 for the 7 KB video, the first tile, whose thumbnail width the
        // listing test checks.
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), videos[7], 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        activity = openCard("Videos");
        idle(1000); // the tiles take a click a second at most
    }

    @After
    public void notPremium() {
        // isPremium is static and deleteBranches sets it, so it is cleared for the next test.
        BillingHelper.isPremium = false;
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.videosRV);
    }

    /**
     * tile is a child index of the list: while nothing is deleted, 0 is the 7 KB video and 1 is
     * the 6 KB one.
     */
    private void delete(int tile) {
        list().getChildAt(tile).findViewById(R.id.menuButton).performClick();
        tap(activity, "Delete");
        idle(1000);
    }

    @Test
    public void listsVideosLargestFirstWithThumbnailAndSize() {
        assertEquals(ALL, texts(list()));
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) list().getChildAt(0).findViewById(R.id.file_icon)).getDrawable()).getBitmap();
        assertEquals(16, thumbnail.getWidth());
    }

    @Test
    public void tileMenuDeletesTheVideoAfterConfirm() {
        delete(1);
        assertEquals(" | 7.00 KB | 5.00 KB | 4.00 KB | 3.00 KB | 2.00 KB | 1.00 KB", texts(list()));
        assertFalse(new File(dir, "6.mp4").exists());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteBranches() {
        // The media store no longer has the video: the tile stays and the user is told.
        activity.getContentResolver().delete(videos[7], null, null);
        // Tile 0 is the 7 KB video whose row was just removed.
        delete(0);
        assertEquals(ALL, texts(list()));
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        // Every fifth delete goes through the interstitial for a non-premium user, and still deletes and tells.
        PreferenceUtils.putInt(4, activity, "adShowCounterVideoDel");
        ShadowLog.clear();
        ShadowToast.reset();
        delete(1);
        assertFalse(new File(dir, "6.mp4").exists());
        // Seven tiles less the deleted one.
        assertEquals(6, list().getChildCount());
        assertFalse(ShadowLog.getLogsForTag("##i MyInterMain(chain)").isEmpty());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        // A premium user's fifth delete shows no ad and tells at once.
        BillingHelper.isPremium = true;
        // A counter of 9 makes this the tenth delete; tile 1 is now the 5 KB video.
        PreferenceUtils.putInt(9, activity, "adShowCounterVideoDel");
        ShadowLog.clear();
        ShadowToast.reset();
        delete(1);
        assertFalse(new File(dir, "5.mp4").exists());
        assertTrue(ShadowLog.getLogsForTag("##i MyInterMain(chain)").isEmpty());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsThePremiumDialogAndGoesToTheStorageDetails() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
        assertEquals(" | Premium | Remove all ads | Continue with ads | Upgrade", texts(root(activity)));
    }

    // The user scrolls one row down and opens the video in the second column there.
    private VideoView openPlayer() {
        list().scrollTo(0, list().getChildAt(3).getTop());
        // Child 4 is the fifth tile, the 3 KB video in the largest-first list, which the player's
        // URI check confirms.
        list().getChildAt(4).findViewById(R.id.file_icon).performClick();
        idle(100);
        VideoView video = activity.findViewById(R.id.videoView);
        // The shadow VideoView does not prepare media by itself; firing its prepared listener lets
        // playback start.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        return video;
    }

    private void assertListAtTheSamePlace() {
        idle(100); // shown and loaded
        idle(100); // laid out
        assertTrue(screen(activity) instanceof VideoFragment);
        // The list comes back at position 3, where openPlayer scrolled it.
        assertEquals(3, ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void thumbnailOpensThePlayerAndBothBacksReturnToTheSamePlace() {
        VideoView video = openPlayer();
        assertEquals(videos[3].toString(), shadowOf(video).getVideoURIString());
        // The fragment's controller is the one attached to the VideoView, read from the view's
        // private field.
        assertSame(((VideoViewFragment) screen(activity)).mediaController, ReflectionHelpers.getField(video, "mMediaController"));
        tap(activity, "Back");
        assertFalse(video.isPlaying());
        assertListAtTheSamePlace();

        video = openPlayer();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(video.isPlaying());
        assertListAtTheSamePlace();
        // The closed player's back action is gone: on a screen with none of its own, back pops the navigation stack.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        // Back from the list led to the details with the premium offer showing, so the offer is
        // dismissed before Large files is tapped.
        tap(activity, "Continue with ads");
        tap(activity, "Large files");
        idle(100);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertTrue(screen(activity) instanceof DetailedStorageFragment);
    }
}
