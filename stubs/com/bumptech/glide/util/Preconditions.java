// Stand-in for Glide's Preconditions: checkNotNull(value, message).
package com.bumptech.glide.util;

public class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
