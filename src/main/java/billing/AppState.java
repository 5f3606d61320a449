package billing;

import android.content.Context;

import app.premium.BillingHelper;

// The premium flag writer ("MyPref"/"purchase") and the screen registered for app-open ad state.
public class AppState {
    public static Object listener;

    public static void savePurchaseFlag(Context context, boolean premium) {
        context.getSharedPreferences("MyPref", 0).edit().putBoolean("purchase", premium).apply();
        BillingHelper.isPremium = premium;
    }
}
