package callback;

import app.dispatch.DispatchAdapter;

import billing.BillingResponse;
import billing.BillingSetupListener;

// Kind 29: when PremiumFragment's billing setup finishes, queries the product (DispatchAdapter).
public final class SharedCallback implements BillingSetupListener {
    public final Object owner;
    public final int kind;

    public SharedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPremiumResult(BillingResponse result) {
        new DispatchAdapter(owner, kind).onPremiumResult(result);
    }
}
