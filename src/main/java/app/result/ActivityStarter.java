/*
 * Starts a stored intent for a result from an activity, and does nothing when the intent is null.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends Starter {
    public final Intent intent;
    public final int requestCode;
    public final Activity activity;

    public ActivityStarter(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        // Every instance uses request code 2, the same value FragmentStarter passes.
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
