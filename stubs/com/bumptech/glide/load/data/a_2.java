// Stand-in for Glide's LocalUriFetcher (short name a_2): reads a content Uri as a stream (mode 1) or file descriptor (0).
package com.bumptech.glide.load.data;

public class a_2 implements e_2 {
    public final android.content.ContentResolver resolver;
    public final android.net.Uri uri;
    public final int mode;

    public a_2(android.content.ContentResolver resolver, android.net.Uri uri, int mode) {
        this.resolver = resolver;
        this.uri = uri;
        this.mode = mode;
    }
}
