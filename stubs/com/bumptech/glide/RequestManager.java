// Stand-in for Glide's RequestManager: holds the context requests load with (y/z are the short names).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide glide = Glide.G, y = glide;
    public final Context context, z;

    public RequestManager(Context context) {
        this.context = z = context;
    }
}
