/*
 * Robolectric tests that reach home the way a user does, through the splash and Start, then check
 * the storage cards, the drawer, the premium screen and the language switch. The static helpers
 * always act on TestHost.current(), so they keep working after the activity is recreated, and
 * ExitTest reuses them. The premium flag in "MyPref" decides whether the splash waits and whether
 * the premium dialog appears, so each test sets it first.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.premium.BillingHelper;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.storagedetails.ArcProgress;
import graphics.ArrowDrawable;
import prefs.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Home and its drawer, and the language switch, as a user reaches them from the start.
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    // The splash (8 s unless premium), then Start.
    static MainActivity home(boolean premium) {
        // commit() writes synchronously, so the flag is stored before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putBoolean("purchase", premium).commit();
        TestHost.launch();
        // Premium skips the 8 s splash wait, so 100 ms of idle is enough.
        TestHost.idle(premium ? 100 : 8000);
        tap("Start");
        // Returns whichever activity is current after Start.
        return TestHost.current();
    }

    static void tap(String target) {
        TestHost.tap(TestHost.current(), target);
        TestHost.idle(100);
    }

    private static String text(int id) {
        return ((TextView) TestHost.current().findViewById(id)).getText().toString();
    }

    private static String shown() {
        return TestHost.texts(TestHost.root(TestHost.current()));
    }

    @Test
    public void storageLanguageAndOnePremiumDialog() {
        // Free space is a quarter of the total, so the total shows 4.00 GB, used shows 3.00 GB and
        // the arc reads 75.
        TestHost.giveStorage(1 << 20, 1 << 18);
        MainActivity app = home(false);
        // Only the premium dialog is shown on arrival.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(shown().contains("Remove all ads"));
        tap("Continue with ads");
        assertEquals("4.00 GB", text(R.id.cardTotalStorage_int));
        assertEquals("3.00 GB", text(R.id.cardCategoryInphone_int));
        assertEquals(75, ((ArcProgress) app.findViewById(R.id.progressbar)).getProgress());
        assertEquals("Default (en)", text(R.id.currentLanguageTv));
        // Readable storage raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableStorageToasts() {
        // With no storage given, home toasts that storage is not available.
        MainActivity app = home(false);
        assertEquals(app.getString(R.string.storage_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumIconAndLanguageRowOpenPremiumScreen() {
        MainActivity app = home(false);
        // Both rows open the premium screen, and its "from" argument tells which row opened it.
        // Back returns home, where each pass dismisses the dialog again.
        for (String row : new String[]{"ivPremiumIcon", "currentLanguage"}) {
            tap("Continue with ads");
            tap(row);
            Fragment screen = TestHost.screen(app);
            assertTrue(screen instanceof PremiumFragment);
            assertEquals(row.equals("ivPremiumIcon") ? "premium" : "language", screen.requireArguments().getString("from"));
            app.getOnBackPressedDispatcher().onBackPressed();
            TestHost.idle(100);
        }
    }

    @Test
    public void drawerToggleAndItems() {
        MainActivity app = home(false);
        tap("Continue with ads");
        View drawer = app.findViewById(R.id.navView);
        // The toolbar's navigation icon is the app's arrow drawable.
        assertTrue(((Toolbar) app.findViewById(R.id.toolbar)).getNavigationIcon() instanceof ArrowDrawable);
        // The same toggle opens the drawer and then closes it.
        tap("Open navigation drawer");
        assertTrue(drawer.isShown());
        tap("Open navigation drawer");
        assertFalse(drawer.isShown());
        tap("Open navigation drawer");
        // The external items each start a view intent, and the test checks their data strings.
        tap("More apps");
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en_US&gl=US",
                shadowOf(app).getNextStartedActivity().getDataString());
        tap("Privacy policy");
        assertEquals("https://studio.example/privacy-policy/", shadowOf(app).getNextStartedActivity().getDataString());
        tap("Share");
        // Share starts a chooser whose wrapped intent carries text with the package id.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + app.getPackageName()));
        // Premium reopens the premium dialog; after it is dismissed, Close shuts the drawer.
        tap("Premium");
        assertTrue(shown().contains("Remove all ads"));
        tap("Continue with ads");
        tap("Close");
        assertFalse(drawer.isShown());
        tap("Open navigation drawer");
        // Rate us closes the drawer and shows a rate dialog, which is dismissed before the test
        // goes on.
        tap("Rate us");
        assertFalse(drawer.isShown());
        assertTrue(shown().contains("Rate us"));
        TestHost.dialog().dismiss();
        tap("Open navigation drawer");
        Fragment before = TestHost.screen(app);
        // Settings replaces home with a new MainFragment instance.
        tap("Settings");
        assertTrue(TestHost.screen(app) instanceof MainFragment);
        assertNotSame(before, TestHost.screen(app));
    }

    @Test
    public void languageSwitchRecreatesHomeInThatLanguage() {
        // Premium users see no dialog on home.
        MainActivity app = home(true);
        assertNull(TestHost.dialog());
        tap("currentLanguage");
        // The popup lists every name in BillingHelper.languageNames, in order.
        assertEquals(" | " + String.join(" | ", BillingHelper.languageNames), TestHost.texts(TestHost.popup(app)));
        tap("Français");
        assertTrue(shown().contains("Switching to Français"));
        // Français is stored as language code 5.
        assertEquals(5, PreferenceUtils.getInt(app, "language_code"));
        // After a second of idle, the activity has been recreated in French.
        TestHost.idle(1000);
        MainActivity recreated = TestHost.current();
        assertNotSame(app, recreated);
        assertTrue(TestHost.screen(recreated) instanceof MainFragment);
        assertEquals("Français (fr)", text(R.id.currentLanguageTv));
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        tap("currentLanguage");
        // Default brings the locale back to English after another recreate.
        tap("Default");
        TestHost.idle(1000);
        assertEquals("Default (en)", text(R.id.currentLanguageTv));
        assertEquals("en", TestHost.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
