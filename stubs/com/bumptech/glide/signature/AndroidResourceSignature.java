// Stand-in for Glide's AndroidResourceSignature: a cache key of night mode and app version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key key;

    public AndroidResourceSignature(int nightMode, Key key) {
        this.nightMode = nightMode;
        this.key = key;
    }
}
