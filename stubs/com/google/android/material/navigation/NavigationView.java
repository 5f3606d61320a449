// Stand-in for Material's NavigationView: inflates the header (app:headerLayout) into G.headerLayout and one row per
// item of app:menu; tapping a row tells the listener H (setNavigationItemSelectedListener).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.util.InsetsFrameLayout;
import app.util.NavigationPresenter;
import navigation.SelectionListener;

public class NavigationView extends InsetsFrameLayout {
    public final NavigationPresenter G = new NavigationPresenter();
    public SelectionListener H;
    private ColorStateList itemIconTint;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuRes = 0, headerRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
            if ("headerLayout".equals(attrs.getAttributeName(i))) headerRes = attrs.getAttributeResourceValue(i, 0);
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        G.headerLayout = header;
        list.addView(header);
        if (headerRes != 0) header.addView(LayoutInflater.from(context).inflate(headerRes, header, false));
        Menu menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        // Only top-level items become rows; unlike Material's view, submenu items are not listed
        // and a tap marks no item checked.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad * 2);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(pad * 3);
            row.setPadding(pad, 0, pad, 0);
            row.setOnClickListener(v -> {
                if (H != null) H.onNavigationItemSelected(item);
            });
            list.addView(row);
        }
        G.menuView = list;
        addView(list);
    }

    public View getHeaderView(int index) {
        return G.headerLayout.getChildAt(index);
    }

    public void setNavigationItemSelectedListener(SelectionListener listener) {
        H = listener;
    }

    public ColorStateList getItemIconTintList() {
        return itemIconTint;
    }

    /**
     * The tint is only stored and never applied to the row icons, which Material's view tints.
     */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTint = tint;
    }
}
