/*
 * Shows a premium dialog and sells the "remove_ads" in-app product through a billing client.
 * onCreateView inflates the layout, shows the dialog with close, rate and image listeners, and
 * registers a back-press callback tied to it. Creating billingClient is its last step, so
 * queryRemoveAdsProduct and launchPurchase work only after it. launchPurchase also needs
 * BillingHelper.productDetails, which is filled by the query's callback. handlePurchase consumes a
 * purchase, verifies its signature and acknowledges it when needed. onPause and onResume remove
 * and re-add the back callback, and onDestroyView shuts down the billing connection.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import tasks.ConsumeParams;

import app.util.CommonUtils;

import config.QueryCallback;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.compat.ActionClickListener;
import compat.EventDispatcher;
import app.compat.ObjectHolder;
import app.premium.BillingHelper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.K6;
import com.google.android.gms.internal.play_billing.P0;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import billing.AppState;
import billing.BillingClientImpl;
import billing.BillingResults;
import billing.ClientState;
import billing.EventSink;
import billing.ProductQuery;
import billing.ProductRequest;
import billing.ResourceCloser;
import billing.ServiceConnectionImpl;

import acknowledge.AcknowledgeListener;

import java.util.concurrent.ExecutorService;

import app.tasks.DismissBackCallback;
import app.tasks.MultiCallback;
import app.tasks.PremiumDialogClickListener;

import consume.ConsumeListener;

import products.ProductList;

public class PremiumFragment extends Fragment {
    /**
     * Tag for handlePurchase's log line.
     */
    public final String logTag = "PremiumActivity";
    public final Bundle extras = new Bundle();
    public DismissBackCallback backPressedCallback;
    public BillingClientImpl billingClient;
    /**
     * Passed to BillingClientImpl in onCreateView. As a final field set at construction it is
     * never null, so the listener check there always passes.
     */
    public final MultiCallback purchaseListener = new MultiCallback(this);
    /**
     * Receives the result of acknowledgeAsync issued by handlePurchase.
     */
    public final AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this);
    public FirebaseAnalytics firebaseAnalytics;

    public static void handlePurchase(PremiumFragment premiumFragment, Purchase purchase) {
        // getClass() dereferences the fragment, so a null fragment throws NullPointerException
        // before any billing call is made.
        premiumFragment.getClass();
        String c2 = purchase.getPurchaseToken();
        if (c2 == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // The consume request is sent first and for every purchase state, before the state is
        // examined below.
        ConsumeParams consumeParams2 = new ConsumeParams();
        consumeParams2.token = c2;
        ConsumeListener consumeListener = new ConsumeListener(premiumFragment, 28);
        premiumFragment.billingClient.consumeAsync(consumeParams2, consumeListener);
        // State 1 path: the signature is checked with the key_string resource against the
        // purchase's a and b fields. Any exception thrown during verification counts as a failed
        // check and shows the invalid-purchase toast.
        if (purchase.getPurchaseState() == 1) {
            String str2 = purchase.a;
            String str3 = purchase.b;
            boolean z = false;
            try {
                if (CommonUtils.verifyPurchase(premiumFragment.getResources().getString(R.string.key_string), str2, str3)) {
                    z = true;
                }
            } catch (Exception unused) {
            }
            if (!z) {
                Toast.makeText(premiumFragment.requireActivity(), "Error : Invalid Purchased ", 0).show();
                return;
            }
            // optBoolean defaults to true, so a purchase whose data lacks the "acknowledged" flag
            // is not acknowledged; only an explicit false triggers acknowledgeAsync.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String c = purchase.getPurchaseToken();
                if (c == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = new ConsumeParams();
                consumeParams.token = c;
                premiumFragment.billingClient.acknowledgeAsync(consumeParams, premiumFragment.acknowledgeListener);
            }
        } else if (purchase.getPurchaseState() == 2) {
            Toast.makeText(premiumFragment.requireContext(), "PENDING ", 0).show();
        } else if (purchase.getPurchaseState() == 0) {
            AppState.savePurchaseFlag(premiumFragment.requireContext(), false);
            Log.i(premiumFragment.logTag, "Purchase Status : Not Purchased");
            Toast.makeText(premiumFragment.requireActivity(), "Purchase Status Unknown ", 0).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Ends the billing connection inline; nothing happens if onCreateView never created the
        // client.
        BillingClientImpl billingClientImpl = this.billingClient;
        if (billingClientImpl != null) {
            EventSink eventSink = billingClientImpl.eventSink;
            // An event built from BillingResults.create(12) is published before the teardown steps
            // run.
            P0 event = BillingResults.create(12);
            ((EventDispatcher) eventSink).publish(event);
            // Every teardown step runs inside this try; an exception stops the remaining steps, is
            // logged, and connectionState is still set to 3 in finally.
            try {
                ClientState clientState = billingClientImpl.clientState;
                if (clientState != null) {
                    ResourceCloser resourceCloser = (ResourceCloser) clientState.closerA;
                    Context context = clientState.appContext;
                    resourceCloser.release(context);
                    ((ResourceCloser) clientState.closerB).release(context);
                }
                ServiceConnectionImpl serviceConnectionImpl = billingClientImpl.serviceConnection;
                if (serviceConnectionImpl != null) {
                    // service and connected are changed together under the connection's lock, so
                    // code using the same lock sees both updates at once.
                    synchronized (serviceConnectionImpl.lock) {
                        serviceConnectionImpl.service = null;
                        serviceConnectionImpl.connected = true;
                    }
                }
                // The service is unbound only when both the connection and the token exist.
                // Clearing serviceConnection afterwards means a second teardown cannot unbind
                // again.
                if (billingClientImpl.serviceConnection != null && billingClientImpl.serviceToken != null) {
                    r_2.d("BillingClient", "Unbinding from service.");
                    billingClientImpl.context.unbindService(billingClientImpl.serviceConnection);
                    billingClientImpl.serviceConnection = null;
                }
                billingClientImpl.serviceToken = null;
                ExecutorService executorService = billingClientImpl.executor;
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and drops queued ones; executor is then
                    // cleared so it is not shut down twice.
                    executorService.shutdownNow();
                    billingClientImpl.executor = null;
                }
            } catch (Exception e) {
                r_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                billingClientImpl.connectionState = 3;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes the back callback while paused so it stops receiving back presses; onResume adds
        // it again. onCreateView must already have set it, or this throws NullPointerException.
        this.backPressedCallback.remove();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), this.backPressedCallback);
    }

    // Launches the purchase of the "remove_ads" details kept by QueryCallback.
    public final void launchPurchase() {
        // Does nothing while BillingHelper.productDetails is still null, for example before the
        // details query has returned.
        if (BillingHelper.productDetails != null) this.billingClient.launchBillingFlow(requireActivity(), BillingHelper.productDetails);
    }

    /**
     * Queries details for "remove_ads" of type "inapp"; the result goes to QueryCallback.
     * billingClient must already be set by onCreateView.
     */
    public final void queryRemoveAdsProduct() {
        ObjectHolder params = new ObjectHolder(11, 0);
        K6 productBuilder = new K6();
        // Product id and product type of the query built below.
        productBuilder.y = "remove_ads";
        productBuilder.z = "inapp";
        ProductQuery productQuery = productBuilder.a();
        params.setProducts(new ProductList(productQuery));
        ProductRequest request = new ProductRequest(params);
        this.billingClient.queryProductDetails(request, new QueryCallback(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment, shows the premium dialog over it, and creates the billing client
        // last; onCreateView is the only place billingClient is assigned.
        View view = inflater.inflate(R.layout.premium_fragment, container, false);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View dialogView = inflater.inflate(R.layout.premium_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(dialogView).create();
        ImageView closeIcon = (ImageView) dialogView.findViewById(R.id.close_icon);
        AppCompatButton rateButton = (AppCompatButton) dialogView.findViewById(R.id.rate_btn);
        closeIcon.setOnClickListener(new PremiumDialogClickListener(this, dialog, 0));
        rateButton.setOnClickListener(new PremiumDialogClickListener(this, dialog, 1));
        dialogView.findViewById(R.id.premium_image).setOnClickListener(new ActionClickListener(this, 5));
        // The transparent ColorDrawable(0) background and show() are applied only when the dialog
        // has a window.
        if (!(dialog == null || dialog.getWindow() == null)) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
        // The back-press callback is tied to the dialog; registered here and again in onResume.
        this.backPressedCallback = new DismissBackCallback(dialog);
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), this.backPressedCallback);
        FragmentActivity activity = requireActivity();
        MultiCallback listener = this.purchaseListener;
        if (listener != null) {
            // billingClient is assigned only after the dialog and the back callback are set up, so
            // an exception earlier in this method leaves it unset.
            this.billingClient = new BillingClientImpl(activity, listener);
            return view;
        }
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    }
}
