/*
 * Shows a popup list of language names under a given view for the main fragment.
 * LanguageItemClickListener handles the chosen entry and receives this holder, the context and the
 * popup.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.premium.BillingHelper;
import app.premium.LanguageItemClickListener;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

public final class FragmentHolder {
    public final MainFragment fragment;

    public FragmentHolder(MainFragment fragment) {
        this.fragment = fragment;
    }

    // The language list under the language row, one entry per BillingHelper.languageNames, in their order.
    public final void showLanguages(View anchor) {
        Context context = fragment.requireContext();
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, BillingHelper.languageNames));
        // The popup is full width, as tall as its rows, and focusable so it takes key and touch
        // input while shown.
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Paints a white background behind the list.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener(new LanguageItemClickListener(this, context, popup));
        popup.showAsDropDown(anchor);
    }
}
