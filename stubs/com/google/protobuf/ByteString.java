// Stand-in for protobuf's ByteString: an immutable byte sequence; only its size and balance are read here.
package com.google.protobuf;

public abstract class ByteString {
    public abstract int size();

    public boolean isBalanced() {
        return true;
    }
}
