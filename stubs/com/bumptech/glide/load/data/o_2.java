// Stand-in for Glide's local Uri fetcher variant (short name o_2): reads a content Uri.
package com.bumptech.glide.load.data;

public class o_2 extends a_2 {
    public o_2(android.content.ContentResolver resolver, android.net.Uri uri, int mode) {
        super(resolver, uri, mode);
    }
}
