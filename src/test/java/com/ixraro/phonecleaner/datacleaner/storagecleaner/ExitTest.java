/*
 * Drives the exit flow from home. Back opens the exit screen, and No returns home. Yes starts
 * ExitActivity with a fixed set of flags, and that activity finishes as soon as it is created.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ExitFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Back on home asks; no returns home, yes closes the app and its task.
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void backAsksNoStaysYesCloses() {
        // home(false) waits out the 8 s splash; the tap then dismisses the premium dialog.
        MainActivity app = HomeTest.home(false);
        HomeTest.tap("Continue with ads");
        app.getOnBackPressedDispatcher().onBackPressed();
        TestHost.idle(100);
        assertTrue(TestHost.screen(app) instanceof ExitFragment);
        HomeTest.tap("No");
        assertTrue(TestHost.screen(app) instanceof MainFragment);
        HomeTest.tap("Continue with ads");
        app.getOnBackPressedDispatcher().onBackPressed();
        TestHost.idle(100);
        HomeTest.tap("Yes");
        Intent exit = shadowOf(app).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // The exact flag combination is asserted, so any change to the flags must update this
        // value.
        assertEquals(0x10818000, exit.getFlags());
        // Building ExitActivity from that intent shows that it is finishing right after create.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());
    }
}
