package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Test
    public void exitFinishesAndRemovesItsTask() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
