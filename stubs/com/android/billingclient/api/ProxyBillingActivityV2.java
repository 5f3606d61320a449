// Stand-in for Play Billing's ProxyBillingActivityV2: the activity that relays a flow's result to its receiver.
package com.android.billingclient.api;

public class ProxyBillingActivityV2 extends android.app.Activity {
    public android.os.ResultReceiver B;
}
