// Stand-in for Material's MaterialButtonToggleGroup: a row of toggle buttons.
package com.google.android.material.button;

public class MaterialButtonToggleGroup extends android.widget.LinearLayout {
    public MaterialButtonToggleGroup(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
