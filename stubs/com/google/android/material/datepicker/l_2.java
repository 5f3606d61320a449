// Stand-in for Material's MaterialDatePicker: z0 = input mode, X switches it.
package com.google.android.material.datepicker;

public class l_2 {
    public int z0;

    public void X(int mode) {
        z0 = mode;
    }
}
