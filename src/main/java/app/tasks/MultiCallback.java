/*
 * One class serving four callback roles, where the type of target depends on the role: a File for
 * openChannel, a PremiumFragment for purchase updates, a RewardedAdHandler for rewards and an
 * AdLoadRequest for loaded ads. Each method casts target to the type it needs, so using an
 * instance in the wrong role throws ClassCastException.
 */
package app.tasks;

import android.widget.Toast;

import adloading.AdLoadRequest;

import adregistry.AdRegistry;

import adsapi.AdSlot;
import adsapi.RewardCallback;

import adstate.LoadedAd;

import app.dispatch.DispatchAdapter;

import channels.ChannelSource;

import com.android.billingclient.api.Purchase;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.List;

import purchases.PurchaseQuery;

import rewarded.RewardedAdHandler;

import billing.BillingClientImpl;
import support.BillingOutcome;
import billing.AppState;
import support.PurchasesListener;

public final class MultiCallback implements PurchasesListener, RewardCallback, ChannelSource, org.chromium.net.c_2 {
    public static MultiCallback instance;
    public Object target;

    /**
     * Leaves target null, so any callback invoked on such an instance fails when it dereferences
     * target.
     */
    public MultiCallback() {
    }

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public final FileChannel openChannel() throws FileNotFoundException {
        // Opens a new stream on each call. The returned channel is the only handle to that stream,
        // and closing the channel closes the stream.
        return new FileInputStream((File) this.target).getChannel();
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List list) {
        int responseCode = billingResult.responseCode;

        switch (responseCode) {
            case 0:
                // A success code with a null list is reported like an error, with the debug
                // message shown as a toast.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PremiumFragment.handlePurchase((PremiumFragment) this.target, (Purchase) it.next());
                    }
                    return;
                }
                // Concatenating with "" turns a null debug message into the text "null".
                Toast.makeText(((PremiumFragment) this.target).requireActivity(), "" + billingResult.debugMessage, 0).show();
                return;
            case 1:
                Toast.makeText(((PremiumFragment) this.target).requireActivity(), "Purchase Canceled", 0).show();
                return;

            case 3:
                Toast.makeText(((PremiumFragment) this.target).requireActivity(), "BILLING UNAVAILABLE", 0).show();
                return;
            case 4:
                Toast.makeText(((PremiumFragment) this.target).requireActivity(), "ITEM UNAVAILABLE", 0).show();
                return;
            // Code 5 returns without any message.
            case 5:
                return;
            case 7:
                PremiumFragment fragment = (PremiumFragment) this.target;
                // Marks the purchase as owned first, then asks the billing client for the current
                // in-app purchases.
                AppState.savePurchaseFlag(fragment.requireActivity(), true);
                BillingClientImpl billingClient = fragment.billingClient;
                PurchaseQuery query = new PurchaseQuery();
                query.productType = "inapp";
                billingClient.queryPurchases(query, new DispatchAdapter(this, 28));
                return;
            case 8:
                Toast.makeText(((PremiumFragment) this.target).requireActivity(), "ITEM NOT OWNED", 0).show();
                return;
            // Any code not listed, such as 2 or 6, shows the debug message.
            default:
                Toast.makeText(((PremiumFragment) this.target).requireActivity(), "" + billingResult.debugMessage, 0).show();
        }
    }

    @Override
    public final void onRewardEarned() {
        ((RewardedAdHandler) this.target).rewardListener.onUserEarnedReward();
    }

    @Override
    public final void onAdLoaded() {
        AdLoadRequest loadRequest = (AdLoadRequest) this.target;
        AdRegistry registry = (AdRegistry) loadRequest.registry;
        AdSlot slot = (AdSlot) loadRequest.slot;
        LoadedAd loadedAd = (LoadedAd) loadRequest.loadedAd;

        // Registers the loaded ad in the registry's map under its slot's key.
        registry.loadedAds.put(slot.key, loadedAd);
    }
}
