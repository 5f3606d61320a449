// Stand-in for Glide's HttpUrlFetcher (short name l_2): a URL and its timeout.
package com.bumptech.glide.load.data;

public class l_2 implements e_2 {
    public final model.ImageUrl url;
    public final int timeout;

    public l_2(model.ImageUrl url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
