// Stand-in for Glide's RequestOptions: carries the signature a load is keyed by.
package com.bumptech.glide.request;

public class RequestOptions {
    public Object signature;

    public RequestOptions signature(Object key) {
        signature = key;
        return this;
    }
}
