// Stand-in for protobuf's UnsafeUtil (short name K1_2): reads and writes an object field by its offset.
package com.google.protobuf;

import sun.misc.Unsafe;

public final class K1_2 {
    public static final K1_2 c = new K1_2();
    static final Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Object m(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void y(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
