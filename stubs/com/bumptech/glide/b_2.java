// Stand-in for Glide's Glide under its short name b_2: b(context) is Glide.get.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public static Glide b(Context context) {
        return Glide.get(context);
    }
}
