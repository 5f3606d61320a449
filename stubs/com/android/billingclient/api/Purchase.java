// Stand-in for Play Billing's Purchase: reads its JSON (token, state, acknowledged) and keeps its signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a, b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    public String getOriginalJson() {
        return a;
    }

    public String getSignature() {
        return b;
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public String c() {
        return getPurchaseToken();
    }

    /** json purchaseState 0 is PURCHASED, 4 PENDING, anything else UNSPECIFIED_STATE */
    public int getPurchaseState() {
        int state = c.optInt("purchaseState", 1);
        return state == 0 ? PurchaseState.PURCHASED : state == 4 ? PurchaseState.PENDING : PurchaseState.UNSPECIFIED_STATE;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
    }
}
