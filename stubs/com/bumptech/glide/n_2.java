// Stand-in for Glide's RequestManager under its short name n_2.
package com.bumptech.glide;

import android.content.Context;

public class n_2 extends RequestManager {
    public n_2(Context context) {
        super(context);
    }
}
