// Stand-in for Glide's Glide (entry point): hands out request managers for a context or fragment.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    static final Glide G = new Glide();
    public final Retriever requestManagerRetriever = new Retriever();

    public static Glide get(Context context) {
        return G;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(androidx.fragment.app.Fragment fragment) {
        return with(fragment.requireContext());
    }

    public static class Retriever {
        public RequestManager get(Context context) {
            return with(context);
        }
    }
}
