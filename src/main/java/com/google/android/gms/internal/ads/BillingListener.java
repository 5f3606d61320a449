/*
 * Pairs a static rate dialog with two Play Billing listeners. showRateDialog inflates dialog_rate,
 * gives the submit button a FeedbackClickListener holding the rating bar, context and dialog, and
 * then shows it. The purchases-updated path hands each purchase from a successful non-null list to
 * BillingHelper.handlePurchase and logs every other result with its code and debug message. The
 * acknowledgement path only logs.
 */
package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.premium.BillingHelper;
import app.storage.adapters.FeedbackClickListener;

import billing.BillingResponse;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import purchase.PurchaseUpdateListener;
import support.BillingOutcome;

// The app's rate dialog (showRateDialog), and BillingHelper's billing listeners: kind 19 hands each updated
// purchase to BillingHelper.handlePurchase, kind 20 hears an acknowledgement.
public final class BillingListener implements PurchaseUpdateListener, AcknowledgePurchaseResponseListener {
    public final int kind;

    public BillingListener(int kind) {
        this.kind = kind;
    }

    public static void showRateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_rate);
        ScaleRatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new FeedbackClickListener(ratingBar, context, dialog));
        dialog.show();
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome result, List list) {
        // A code of 0 with a null list, or any non-zero code, takes the log branch, so nothing is
        // handled.
        if (result.responseCode == 0 && list != null) {
            // Each element is cast to Purchase, so the list must hold only Purchase objects.
            for (Object purchase : list) BillingHelper.handlePurchase((Purchase) purchase);
        } else {
            Log.d("BillingHelper", "Purchases updated: " + result.responseCode + " " + result.debugMessage);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResponse result) {
        Log.d("BillingHelper", "Acknowledged: " + result.responseCode);
    }
}
