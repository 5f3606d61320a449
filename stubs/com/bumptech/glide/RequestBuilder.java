// Stand-in for Glide's RequestBuilder: the real-named form of m_2.
package com.bumptech.glide;

import android.content.Context;

public class RequestBuilder extends m_2 {
    public RequestBuilder(Object glide, RequestManager manager, Class<?> type, Context context) {
        super(glide, manager, type, context);
    }
}
