// Stand-in for Glide's ObjectKey: a cache key compared by its object.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && ((ObjectKey) o).object.equals(object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
