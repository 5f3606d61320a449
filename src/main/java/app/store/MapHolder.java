/*
 * Keeps a Settings reference next to an initially empty HashMap; the Context argument is not
 * stored.
 */
package app.store;

import settings.Settings;

import android.content.Context;

import java.util.HashMap;

public final class MapHolder {

    public final Settings config;

    public final HashMap entries = new HashMap();

    public MapHolder(Context context, Settings settings) {
        this.config = settings;
    }
}
