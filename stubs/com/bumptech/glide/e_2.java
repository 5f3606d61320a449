// Stand-in for Glide's Preconditions (short name e_2): c(value, message) is checkNotNull.
package com.bumptech.glide;

public class e_2 {
    public static <T> T c(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
