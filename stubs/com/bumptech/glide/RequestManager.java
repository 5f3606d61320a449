// Stand-in for Glide's RequestManager: holds the context requests load with.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide glide = Glide.G;
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }
}
