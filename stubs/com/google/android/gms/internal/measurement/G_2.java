// Stand-in for Play services measurement's bundle receiver (short name G_2): z1 reads the "r" result.
package com.google.android.gms.internal.measurement;

public class G_2 {
    public static Object z1(android.os.Bundle bundle, Class type) {
        Object result = bundle == null ? null : bundle.get("r");
        return result == null ? null : type.cast(result);
    }
}
