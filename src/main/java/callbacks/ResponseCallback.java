/*
 * Consume listener that only logs the response code under the BillingHelper tag, so the result of
 * a consume leaves no other effect.
 */
package callbacks;

import android.util.Log;

import billing.BillingResponse;

import com.android.billingclient.api.ConsumeResponseListener;

// Kind 20: hears that BillingHelper's purchase was consumed.
public final class ResponseCallback implements ConsumeResponseListener {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResponse result, String purchaseToken) {
        Log.d("BillingHelper", "Consumed: " + result.responseCode);
    }
}
