package callbacks;

import app.dispatch.DispatchAdapter;

import java.util.List;

// Kind 28: the owned purchases found after "already owned" go to PremiumFragment (DispatchAdapter).
public final class CallbackAdapter implements billing.PurchasesListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(List list) {
        new DispatchAdapter(target, kind).onPurchasesUpdated(list);
    }
}
