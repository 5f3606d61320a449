/*
 * Prepares the repeated fields of a message that are held as Java lists. d makes the list at an
 * offset writable before it changes, a freezes it afterwards, and b appends another message's list
 * to it. Each list is fetched through K1_2.c.m, and any replacement is written back with K1_2.y. A
 * caller must therefore keep using the list that d returns, not one it read earlier. Plain lists
 * are frozen with Collections.unmodifiableList, which is why c holds that wrapper's runtime class.
 */
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class z0_2 extends B0_2 {
    // Runtime class of the lists made by Collections.unmodifiableList.
    public static final Class<?> c = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final List c(long offset, Object message) {
        // Reserves room for 10 more elements when a new list has to be made.
        return d(offset, message, 10);
    }

    // Returns the list stored at the offset, first swapping in a mutable copy where the stored one cannot be changed.
    public static <L> List<L> d(long offset, Object message, int extraCapacity) {
        List<L> listMutableCopyWithCapacity;
        List<L> list = (List) K1_2.c.m(offset, message);
        // An empty list is always replaced, even one that could be changed. The new list is of the
        // matching kind and sized for extraCapacity elements.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                listMutableCopyWithCapacity = (List<L>) new LazyStringArrayList(extraCapacity);
            } else if ((list instanceof b1_2) && (list instanceof Internal.ProtobufList)) {
                listMutableCopyWithCapacity = (List<L>) ((Internal.ProtobufList) list).mutableCopyWithCapacity(extraCapacity);
            } else {
                listMutableCopyWithCapacity = (List<L>) new ArrayList(extraCapacity);
            }
            K1_2.y(offset, message, listMutableCopyWithCapacity);
            return listMutableCopyWithCapacity;
        }
        // A non-empty list is copied only when it is frozen. For example, a wrapped list of 3
        // items with extraCapacity 10 becomes an ArrayList of capacity 13 holding the same 3
        // items. A list of any other class is returned unchanged.
        if (c.isAssignableFrom(list.getClass())) {
            listMutableCopyWithCapacity = (List<L>) new ArrayList(list.size() + extraCapacity);
            listMutableCopyWithCapacity.addAll(list);
            K1_2.y(offset, message, listMutableCopyWithCapacity);
        } else if (list instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(list.size() + extraCapacity);
            lazyStringArrayList.addAll((UnmodifiableLazyStringList) list);
            K1_2.y(offset, message, lazyStringArrayList);
            listMutableCopyWithCapacity = (List<L>) lazyStringArrayList;
        } else if ((list instanceof b1_2) && (list instanceof Internal.ProtobufList)) {
            Internal.ProtobufList<L> protobufList = (Internal.ProtobufList) list;
            listMutableCopyWithCapacity = protobufList;
            if (!protobufList.isModifiable()) {
                listMutableCopyWithCapacity = (List<L>) protobufList.mutableCopyWithCapacity(protobufList.size() + extraCapacity);
                K1_2.y(offset, message, listMutableCopyWithCapacity);
            }
        } else {
            return list;
        }
        return listMutableCopyWithCapacity;
    }

    @Override
    public final void a(long offset, Object message) {
        List unmodifiableView;
        List list = (List) K1_2.c.m(offset, message);
        // Lazy string lists are swapped for their unmodifiable view. Protobuf lists are frozen in
        // place with no write-back, and lists that are already wrapped are left alone.
        if (list instanceof LazyStringList) {
            unmodifiableView = ((LazyStringList) list).getUnmodifiableView();
        } else {
            if (c.isAssignableFrom(list.getClass())) {
                return;
            }
            if ((list instanceof b1_2) && (list instanceof Internal.ProtobufList)) {
                Internal.ProtobufList protobufList = (Internal.ProtobufList) list;
                if (protobufList.isModifiable()) {
                    protobufList.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableView = Collections.unmodifiableList(list);
        }
        K1_2.y(offset, message, unmodifiableView);
    }

    @Override
    public final void b(long offset, Object message, Object other) {
        List otherList = (List) K1_2.c.m(offset, other);
        List list = d(offset, message, otherList.size());
        int size = list.size();
        int size2 = otherList.size();
        if (size > 0 && size2 > 0) {
            list.addAll(otherList);
        }
        // When this message's list was empty, other's list object itself is stored in place of the
        // empty list that d just made. For example, empty plus [a, b] stores other's list, while
        // [x] plus [a, b] stores [x, a, b].
        if (size > 0) {
            otherList = list;
        }
        K1_2.y(offset, message, otherList);
    }
}
