/*
 * When a purchase acknowledgement returns response code 0, this listener persists premium through
 * AppState, logs a purchase_complete analytics event with the fragment's extras, and then restarts
 * the app through BillingHelper. Any other code changes nothing.
 */
package acknowledge;

import android.content.Context;

import app.premium.BillingHelper;

import billing.AppState;
import billing.BillingResponse;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

// Once a verified purchase is acknowledged, unlocks premium and restarts the app.
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final PremiumFragment fragment;

    public AcknowledgeListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResponse result) {
        if (result.responseCode != 0) return;
        Context context = BillingHelper.appContext;
        // This call writes the "MyPref"/"purchase" preference and also sets
        // BillingHelper.isPremium, so the flag is stored before the restart on the last line.
        AppState.savePurchaseFlag(context, true);
        fragment.extras.putString("purchase_complete", "purchase_complete");
        fragment.firebaseAnalytics.logEvent("purchase_complete", fragment.extras);
        BillingHelper.restartApp(context);
    }
}
