// Stand-in for protobuf's LazyStringArrayList: a growable string list.
package com.google.protobuf;

public class LazyStringArrayList extends java.util.ArrayList<String> implements LazyStringList {
    public LazyStringArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }
}
