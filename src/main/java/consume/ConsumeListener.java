/*
 * Passes a billing consume result to the premium screen's log. The fragment supplies only the log
 * tag, and the response code is the only value taken from the result.
 */
package consume;

import android.util.Log;

import billing.BillingResponse;

import com.android.billingclient.api.ConsumeResponseListener;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

// Kind 28: logs that PremiumFragment's purchase was consumed.
public final class ConsumeListener implements ConsumeResponseListener {
    public final PremiumFragment fragment;
    public final int kind;

    public ConsumeListener(PremiumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResponse result, String purchaseToken) {
        // The purchase token is not logged, only the response code.
        Log.d(fragment.logTag, "Consumed: " + result.responseCode);
    }
}
