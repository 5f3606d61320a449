/*
 * Keeps one app-wide billing connection in static fields and runs the in-app purchase flow for the
 * "remove_ads" product, along with the language lists and locale switching used by the settings
 * screens. initBilling creates the connection and sends the product query, startPurchase launches
 * the flow once productDetails holds a result, and handlePurchase processes one Purchase, ending
 * in restartApp after a new unlock. handlePurchase reads appContext and billingClient without
 * checks, so both must be set before a purchase arrives. createLocaleContext maps a list index to
 * a locale through languageCodes.
 */
package app.premium;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import params.PurchaseTokenParams;

import app.util.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.K6;
import com.google.android.gms.internal.ads.BillingListener;

import app.compat.ObjectHolder;

import billing.BillingConnection;
import billing.MiscUtils;
import billing.ProductQuery;
import billing.ProductQueryParams;

import java.util.Locale;

import callbacks.ResponseCallback;

import collect.SingleItemList;

import listeners.ProductDetailsCallback;

public abstract class BillingHelper {
    public static Context appContext;

    public static BillingConnection billingClient;
    public static boolean isReady = false;
    public static boolean isInitialized = false;
    public static boolean isChecked = false;
    /**
     * Boxed flag read by handlePurchase and PremiumDialog; both reads auto-unbox it, so assigning
     * null would make them throw NullPointerException.
     */
    public static Boolean isPremium = false;
    public static ProductDetails productDetails;

    public static final BillingListener purchaseListener = new BillingListener(19);
    public static final BillingListener acknowledgeListener = new BillingListener(20);
    /**
     * Display names for the language list; index i here matches languageCodes[i], the position
     * saved as "language_code" and the flag chosen in PremiumDialog, so all of these must keep the
     * same length and order.
     */
    public static final String[] languageNames = {
            "Default", "English", "Español", "العربية", "हिंदी", "Français"
    };

    /**
     * Language codes to apply
     */
    public static final String[] languageCodes = {"default", "en", "es", "ar", "hi", "fr"};
    /**
     * Reads the first system locale through Resources.getSystem(), so an app-level locale override
     * does not change the result; on a device set to French it returns "fr".
     */
    public static String getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    /**
     * Consumes the purchase, verifies its signature and unlocks premium when it is purchased.
     *
     * @param purchase the purchase to handle
     */
    public static void handlePurchase(Purchase purchase) {

        if (purchase == null) return;
        String token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // The consume request is sent for every non-null purchase before its state is checked, and
        // its result goes to the ResponseCallback.
        PurchaseTokenParams consumeParams = new PurchaseTokenParams();
        consumeParams.purchaseToken = token;
        ResponseCallback listener = new ResponseCallback(20);
        billingClient.consume(consumeParams, listener);

        int state = purchase.getPurchaseState();
        // 1 is the library's purchased state; only this branch verifies the signature and can
        // unlock premium.
        if (state == 1) {

            String purchasePayLoad = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            boolean verifiedPurchase = false;
            // Any exception during verification counts as a failed check, so the method shows an
            // error toast and returns without acknowledging.
            try {
                verifiedPurchase = CommonUtils.verifyPurchase(appContext.getResources().getString(R.string.base64), purchasePayLoad, signature);
            } catch (Exception e) {
              verifiedPurchase = false;
            }
            if (!verifiedPurchase) {
                Toast.makeText(appContext, "Error : Invalid Purchased ", Toast.LENGTH_SHORT).show();
                return;
            }

            // An unacknowledged purchase is acknowledged, logged and followed by a restart; this
            // branch does not save the purchase flag itself.
            if (!purchase.isAcknowledged()) {
                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                PurchaseTokenParams acknowledgePurchaseParams = new PurchaseTokenParams();
                acknowledgePurchaseParams.purchaseToken = purchaseToken;
                billingClient.acknowledge(acknowledgePurchaseParams, acknowledgeListener);
                // analytics must be non-null here; in the shown code it is assigned only by
                // PremiumDialog.showPremiumDialog.
                PremiumDialog.analyticsBundle.putString("purchase_complete", "purchase_complete");
                PremiumDialog.analytics.logEvent("purchase_complete", PremiumDialog.analyticsBundle);
                restartApp(appContext);
            } else if (!isPremium) {
                billing.AppState.savePurchaseFlag(appContext, true);
                Toast.makeText(appContext, "Item Purchased", Toast.LENGTH_SHORT).show();
                PremiumDialog.analyticsBundle.putString("purchase_complete", "purchase_complete");
                PremiumDialog.analytics.logEvent("purchase_complete", PremiumDialog.analyticsBundle);

                restartApp(appContext);
            }
        } else if (state == Purchase.PurchaseState.PENDING) {
            Toast.makeText(appContext, "PENDING ", Toast.LENGTH_SHORT).show();
        } else if (state == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            // An unspecified state clears the saved purchase flag.
            billing.AppState.savePurchaseFlag(appContext, false);
            Log.i("BillingHelper", "Purchase Status : Not Purchased");
            Toast.makeText(appContext, "Purchase Status Unknown ", Toast.LENGTH_SHORT).show();
        }
    }

    public static void initBilling(Context context) {
        // The connection is created once and then reused; later calls skip straight to the product
        // query, which is sent again on every call.
        if (billingClient == null) {
            if (context == null)
                throw new IllegalArgumentException("Please provide a valid Context.");
            billingClient = new BillingConnection(context, purchaseListener);
        }
        ObjectHolder paramsBuilder = new ObjectHolder(11, 0);
        K6 productBuilder = new K6();
        productBuilder.y = "remove_ads";
        productBuilder.z = "inapp";
        // Builds the query from the strings "remove_ads" and "inapp" and wraps it in a one-item
        // list for the query parameters.
        ProductQuery product = productBuilder.a();

        SingleItemList products = new SingleItemList(product);
        paramsBuilder.setProducts(products);
        ProductQueryParams queryParams = new ProductQueryParams(paramsBuilder);
        ProductDetailsCallback detailsCallback = new ProductDetailsCallback(context);
        billingClient.queryProducts(queryParams, detailsCallback);
    }

    // Launches the purchase of the "remove_ads" details kept by the product query.
    public static void startPurchase(Context context) {
        // productDetails is not assigned anywhere in this file; while it is null, or when the
        // context is not an Activity, the call does nothing and shows nothing.
        if (productDetails != null && context instanceof Activity) billingClient.launchBillingFlow((Activity) context, productDetails);
    }

    /**
     * Relaunches the app's launch activity and finishes the current activity.
     */
    public static void restartApp(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launch activity, so the
        // package must declare one.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK lets startActivity work from a non-Activity context such as appContext from
        // handlePurchase; CLEAR_TOP brings the launch activity to the top instead of stacking a
        // new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static Context createLocaleContext(Context context, int index) {
        // Index 0 follows the system locale and leaves the JVM default Locale untouched. Other
        // indexes also change the default through Locale.setDefault; for example, index 3 gives
        // "ar". Indexes outside 0..5 throw ArrayIndexOutOfBoundsException.
        if (index == 0) {
            Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            Configuration config = new Configuration();
            config.setLocale(systemLocale);
            return context.createConfigurationContext(config);
        }
        String languageCode = languageCodes[index];
        Locale newLocale = new Locale(languageCode);
        Locale.setDefault(newLocale);
        Configuration config = new Configuration();
        config.setLocale(newLocale);
        return context.createConfigurationContext(config);
    }
}
