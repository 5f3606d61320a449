// Stand-in for Play services ads' AdError: an error code and message.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
