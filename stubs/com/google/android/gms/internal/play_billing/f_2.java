// Stand-in for Play Billing's internal list copier (short name f_2): o(list) is an immutable copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class f_2 {
    public static List<Object> o(collect.ProductList list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
