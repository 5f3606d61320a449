// Stand-in for Play Billing's BillingClientImpl: a client that answers unpaid (setup OK, products listed, no purchases, a launched flow completes nothing).
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.internal.play_billing.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import compat.EventDispatcher;
import params.PurchaseTokenParams;
import purchase.PurchaseUpdateListener;
import purchases.PurchaseQuery;
import support.BillingOutcome;

public class BillingClientImpl {
    public EventSink eventSink = new EventDispatcher();
    public ClientState clientState;
    public ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl();
    public Object serviceToken;
    public Context context;
    public ExecutorService executor;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed */
    public int connectionState;
    /** the app's purchases-updated listener; only a test's own call hands it a purchase */
    public final PurchaseUpdateListener purchasesListener;

    public BillingClientImpl(Context context, PurchaseUpdateListener listener) {
        this.context = context;
        this.purchasesListener = listener;
        clientState = new ClientState(context);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static BillingOutcome ok() {
        return new BillingOutcome(0, "");
    }

    /**
     * Reports success and marks the client connected without binding to the billing service, which
     * Play Billing binds before it answers.
     */
    public void startConnection(BillingSetupListener listener) {
        connectionState = 2;
        post(() -> listener.onPremiumResult(ok()));
    }

    public void S(BillingSetupListener listener) {
        startConnection(listener);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public boolean O() {
        return isReady();
    }

    /**
     * Builds a details entry for every requested product from its id and type alone, without
     * asking Google Play.
     */
    public void queryProductDetails(ProductQueryParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        for (Product p : params.products()) list.add(new ProductDetails(p.productId, p.productType));
        post(() -> listener.onProductDetailsResponse(ok(), list));
    }

    public void queryProducts(ProductQueryParams params, ProductDetailsResponseListener listener) {
        queryProductDetails(params, listener);
    }

    /**
     * Always reports an empty purchase list.
     */
    public void queryPurchases(PurchaseQuery query, PurchasesListener listener) {
        post(() -> listener.onPurchasesUpdated(new ArrayList<>()));
    }

    /** Shows no purchase screen and completes no purchase. */
    public BillingResponse launchBillingFlow(Activity activity, ProductDetails details) {
        r_2.d("BillingClient", "launchBillingFlow: no purchase completes here");
        return ok();
    }

    /**
     * Reports success without contacting Google Play, so no purchase is actually consumed.
     */
    public void consumeAsync(PurchaseTokenParams params, ConsumeResponseListener listener) {
        post(() -> listener.onConsumeResponse(ok(), params.token != null ? params.token : params.purchaseToken));
    }

    public void consume(PurchaseTokenParams params, ConsumeResponseListener listener) {
        consumeAsync(params, listener);
    }

    public void acknowledgeAsync(PurchaseTokenParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }

    public void acknowledge(PurchaseTokenParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgeAsync(params, listener);
    }

    /**
     * Only marks the client closed; Play Billing also unbinds its service here.
     */
    public void endConnection() {
        connectionState = 3;
    }
}
