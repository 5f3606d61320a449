/*
 * Starts a stored intent for a result through a LifecycleHost, always with request code 2. A null
 * intent is skipped.
 */
package app.result;

import android.content.Intent;

import lifecycle.LifecycleHost;

public final class FragmentStarter extends Starter {
    public final LifecycleHost fragment;
    public final Intent intent;

    public FragmentStarter(Intent intent, LifecycleHost host) {
        this.intent = intent;
        this.fragment = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
