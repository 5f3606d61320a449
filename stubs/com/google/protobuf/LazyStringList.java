// Stand-in for protobuf's LazyStringList: a string list with an unmodifiable view.
package com.google.protobuf;

public interface LazyStringList extends java.util.List<String> {
    LazyStringList getUnmodifiableView();
}
