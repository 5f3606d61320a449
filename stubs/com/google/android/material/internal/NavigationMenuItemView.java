// Stand-in for Material's NavigationMenuItemView: a menu row view holding its item.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;

import menu.MenuItemEntry;

public class NavigationMenuItemView extends android.widget.FrameLayout {
    private MenuItemEntry itemData;

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemEntry getItemData() {
        return itemData;
    }
}
