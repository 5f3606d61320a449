/*
 * An activity that finishes itself and removes its task as soon as it is created.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {
    public static final int EXIT_STATUS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finishAndRemoveTask();
    }
}
