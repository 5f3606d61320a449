// Stand-in for Play Billing's ProductDetails.PricingPhase: one pricing phase read from JSON.
package app.store;

public class JsonEntry {
    public final org.json.JSONObject json;

    public JsonEntry(org.json.JSONObject json) {
        this.json = json;
    }
}
