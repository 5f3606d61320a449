/*
 * Builds and shows the premium dialog from a layout. It picks a flag image from the saved language
 * index and switches to an already-premium view when BillingHelper.isPremium is true. It also
 * assigns the FirebaseAnalytics instance that, together with the shared bundle,
 * BillingHelper.handlePurchase uses to log purchases, so that method needs this one to have run
 * first. Each button gets its own listener: numbered DialogDismissListener variants for cancel,
 * purchase and already-premium, and a ClickHandler for restore.
 */
package app.premium;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import prefs.PreferenceUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.tasks.DialogDismissListener;
import app.ui.ClickHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class PremiumDialog {
    public static FirebaseAnalytics analytics;
    /**
     * One bundle is shared by every event; handlePurchase writes the same key each time, so the
     * value is overwritten rather than accumulated.
     */
    public static final Bundle analyticsBundle = new Bundle();

    /**
     * Displays the premium dialog and shows the flag of the chosen language.
     *
     * @param context context used to build the dialog
     */
    public static void showPremiumDialog(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);

        // Set up the dialog content view
        View dialogView = LayoutInflater.from(context).inflate(R.layout.activity_premium_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();

        // Initialize dialog views
        ImageView cancelBtn = dialogView.findViewById(R.id.cancel_button);
        ImageView ivFlagLogo = dialogView.findViewById(R.id.ivlangIcon);
        AppCompatButton purchaseButton = dialogView.findViewById(R.id.purchase_premium_button);
        RelativeLayout purchasePremiumLayout = dialogView.findViewById(R.id.purchase_premium_lay);
        RelativeLayout alreadyPremiumLayout = dialogView.findViewById(R.id.already_premium_lay);
        View alreadyPremiumButton = dialogView.findViewById(R.id.premium_state_button_tv);
        View restoreButton = dialogView.findViewById(R.id.restore_premium_button);
        TextView tvDesc = dialogView.findViewById(R.id.tvDesc);

        // Set up language icons
        int language = PreferenceUtils.getInt(context, "language_code");
        Log.d("PREMUTILTAG", "ShowPremiumDialog:  " + language);
        switch (language) {
            case 0:
            case 1:
                ivFlagLogo.setImageResource(R.drawable.politicsandwarlogo);
                break;
            case 2:
                ivFlagLogo.setImageResource(R.drawable.espanial);
                break;
            case 3:
                ivFlagLogo.setImageResource(R.drawable.imgarabic);
                break;
            case 4:
                ivFlagLogo.setImageResource(R.drawable.imghindi);
                break;
            case 5:
                ivFlagLogo.setImageResource(R.drawable.imgfrench);
                break;
            default:
                ivFlagLogo.setImageResource(R.drawable.politicsandwarlogo);
                break;
        }
        Log.d("PREMUTILTAG", "ShowPremiumDialog:" + BillingHelper.getSystemLanguage());


        // There is no else branch, so when the user is not premium the layout's own visibility
        // settings apply unchanged.
        if (BillingHelper.isPremium) {
            Log.d("PREMUTIL", String.valueOf(BillingHelper.isPremium));

            purchasePremiumLayout.setVisibility(View.GONE);
            restoreButton.setVisibility(View.GONE);
            purchaseButton.setVisibility(View.GONE);
            alreadyPremiumLayout.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.GONE);
            alreadyPremiumButton.setOnClickListener(new DialogDismissListener(dialog, 1));

        }

        // Set up button listeners
        cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 2));

        // This is the same view as purchaseButton; its listener is set even when the premium
        // branch has hidden it.
        dialogView.findViewById(R.id.purchase_premium_button).setOnClickListener(new DialogDismissListener(dialog, 3));

        dialogView.findViewById(R.id.restore_premium_button).setOnClickListener(new ClickHandler(
                context, 9));

        // Display the dialog
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();
        }
    }
}
