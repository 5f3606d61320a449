/*
 * Handles a tap in the language popup. It shows a non-cancelable "switching" dialog naming the
 * chosen language, schedules a fragment task one second later, saves the position as
 * "language_code", applies the locale and then dismisses the popup. The list position doubles as
 * the index into BillingHelper's language arrays.
 */
package app.premium;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import prefs.PreferenceUtils;

import app.tasks.FragmentHolder;

import android.app.Dialog;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final FragmentHolder owner;
    public final android.content.Context context;
    public final PopupWindow popupWindow;

    public LanguageItemClickListener(FragmentHolder owner, android.content.Context context, PopupWindow popupWindow) {
        this.owner = owner;
        this.context = context;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView,
                                  android.view.View view,
                                  int position,
                                  long id) {
        Fragment fragment = owner.fragment;
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_premium_checking);
        TextView tvCodeName = dialog.findViewById(R.id.tvCodeName);
        // position must be in 0..5 to index languageNames.
        tvCodeName.setText(fragment.getResources().getString(R.string.Switching_To, BillingHelper.languageNames[position]));
        dialog.show();
        // Handler() binds to the current thread's looper, which is the main thread for a click, so
        // the task runs there after 1000 ms.
        new Handler().postDelayed(new androidx.activity.FragmentRunnable(fragment, 16), 1000);
        PreferenceUtils.putInt(position, context, "language_code");
        // The returned context is discarded, so the lasting effects here are the saved preference
        // and, for nonzero positions, the new default Locale.
        BillingHelper.createLocaleContext(context, position);
        popupWindow.dismiss();
    }
}
