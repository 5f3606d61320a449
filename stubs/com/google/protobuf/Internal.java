// Stand-in for protobuf's Internal: its ProtobufList, a list that can be frozen or copied.
package com.google.protobuf;

public final class Internal {
    public interface ProtobufList<E> extends java.util.List<E> {
        boolean isModifiable();

        void makeImmutable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
