package app.billing;

import android.content.Context;

import app.premium.BillingHelper;

import billing.BillingResponse;
import billing.BillingSetupListener;

// When the premium dialog's billing setup finishes, queries the product to purchase.
public final class BillingConnectionListener implements BillingSetupListener {
    public final Context context;

    public BillingConnectionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPremiumResult(BillingResponse result) {
        if (result.responseCode == 0) BillingHelper.initBilling(context);
    }
}
