// Stand-in for protobuf's UnmodifiableLazyStringList: a read-only view of a string list.
package com.google.protobuf;

/**
 * Forwards reads to the wrapped list, unlike protobuf's view, which also offers byte-string
 * accessors.
 */
public class UnmodifiableLazyStringList extends java.util.AbstractList<String> implements LazyStringList {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }
}
