package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import display.WindowInsetsHelper;

import main.MainHost;

import viewmodels.AdViewModel;
import app.storage.adapters.DialogDismissListener;
import app.tasks.DetailedStorageClickListener;
import app.tasks.DetailedStorageDialogListener;
import app.tasks.AdClosedLauncher;
import app.util.CommonUtils;
import app.premium.BillingHelper;

import defaults.ConfigDefaults;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import adapters.FileListAdapter;

import requests.AdRequestWrapper;

import ads.RewardLoadCallback;

import rewards.RewardCallback;

import runnables.UiRunnable;

import shared.LoadingDialogHelper;

import app.ads.InterstitialAdManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.v_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.pc;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.ArrayList;

/**
 * Storage overview screen. It checks storage access before opening a category, logs each category
 * tap to analytics, and may put an interstitial or rewarded ad before navigating.
 */
public final class DetailedStorageFragment extends Fragment {
    public final int permissionRequestCode = 1;
    public static final int NO_FLAG = 0;
    public ArrayList files;
    public FirebaseAnalytics analytics;
    public v_2 backCallback;
    public RecyclerView filesRecyclerView;
    /**
     * This bundle is reused for every tap and cleared first, so each event carries only its own key.
     */
    public final Bundle eventParams = new Bundle();

    /**
     * From API 30, all-files access is required. Without it, a grant/deny dialog is shown and
     * nothing opens. Below API 30, READ_EXTERNAL_STORAGE is requested under code 102. In neither
     * case does a later grant open the tapped category; the user has to tap it again.
     */
    public final void checkPermissionAndOpen(int destinationId) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                MainHost mainHost = MainActivity.host;
                Context context = MainHost.getContext();
                ns builderView = new ns(context);
                builderView.v(m(R.string.permission_required));
                builderView.r(m(R.string.this_app_needs_permission_to_show_files_from_your_phone_storage_and_sd_card));
                builderView.u(m(R.string.grant_permission), new DetailedStorageDialogListener(0, this));
                builderView.t(m(R.string.deny_permission), new DialogDismissListener(2));
                builderView.g().show();
                return;
            }
            onCategoryClicked(destinationId);
            return;
        }
        MainHost mainHost2 = MainActivity.host;
        // A result of 0 means granted. The code 102 must match the check in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(MainHost.getContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
        } else {
            onCategoryClicked(destinationId);
        }
    }

    /**
     * Each branch logs its event before any ad or navigation happens. Image and audio taps throw
     * if analytics is null, which happens when no activity was attached in y(). Video and
     * large-file taps skip logging in that case.
     */
    public final void onCategoryClicked(int destinationId) {
        Bundle bundle = this.eventParams;
        bundle.clear();
        if (destinationId == R.id.action_detailedstoragefragment_to_nav_images) {
            bundle.putString("imagebtn", "imagebtn");
            FirebaseAnalytics firebaseAnalytics = this.analytics;
            CommonUtils.checkNotNull(firebaseAnalytics);
            firebaseAnalytics.a(bundle, "imagebtn");
            // When ads are on and the user is not premium, this branch does not call navigate
            // itself.
            if (MyApp.adsEnabled) {
                if (!BillingHelper.isPremium) {
                    InterstitialAdManager.showAd(O(), new MainHost());
                } else {
                    MainHost mainHost = MainActivity.host;
                    MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_nav_images, null);
                }
            } else {
                MainHost mainHost2 = MainActivity.host;
                MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_nav_images, null);
            }
        } else if (destinationId == R.id.action_detailedstoragefragment_to_videoStorageFragment) {
            bundle.putString("videobtn", "videobtn");
            FirebaseAnalytics firebaseAnalytics2 = this.analytics;
            if (firebaseAnalytics2 != null) {
                firebaseAnalytics2.a(bundle, "videobtn");
            }
            if (MyApp.purchaseFlagA && !BillingHelper.isPremium) {
                InterstitialAdManager.showAd(O(), new AdClosedLauncher());
            } else {
                // A navigation failure here is only logged, so the tap does nothing.
                try {
                    MainHost mainHost3 = MainActivity.host;
                    MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_videoStorageFragment, null);
                } catch (Exception e) {
                    Log.e("NavigationError", "Failed to navigate to VideoFragment: " + e.getMessage());
                }
            }
        } else if (destinationId == R.id.action_detailedstoragefragment_to_audioFragment) {
            bundle.putString("audiobtn", "audiobtn");
            FirebaseAnalytics firebaseAnalytics3 = this.analytics;
            CommonUtils.checkNotNull(firebaseAnalytics3);
            firebaseAnalytics3.a(bundle, "audiobtn");
            MainHost mainHost4 = MainActivity.host;
            MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_audioFragment, null);
        } else if (destinationId == R.id.action_detailedstoragefragment_to_apkStorageFragment) {
            // The rewarded ad is loaded only when the user is not premium, no rewarded ad is
            // flagged as showing, and the ad unit string is non-empty. With an empty string, any
            // loading dialog is dismissed instead.
            FragmentActivity fragmentActivity = O();
            RewardCallback rewardCallback = new RewardCallback();
            if (BillingHelper.isPremium) {
                Log.d("##i MyRewardedAdHelper", "REwarded not loaded due to Premium status.");
            } else if (BillingHelper.isChecked) {
                Log.d("##i MyRewardedAdHelper", "Rewarded ad is already showing.");
            } else if (MyApp.adSourceB.equals("")) {
                LoadingDialogHelper.dismiss();
            } else {
                // The loading dialog is static and created once. It cannot be cancelled, so it
                // stays up until other code dismisses it.
                if (LoadingDialogHelper.dialog == null) {
                    Dialog dialog = new Dialog(fragmentActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    LoadingDialogHelper.dialog = dialog;
                    // Feature 1 (no title) must be requested before setContentView, or the window
                    // rejects it.
                    dialog.requestWindowFeature(1);
                    LoadingDialogHelper.dialog.setCancelable(false);
                    LoadingDialogHelper.dialog.setContentView(R.layout.loadingdialogue);
                    LoadingDialogHelper.dialog.show();
                }
                String str = MyApp.adSourceB;
                AdRequest.Builder builder = new AdRequest.Builder();
                pc.a(fragmentActivity, str, new AdRequestWrapper(builder), new RewardLoadCallback(fragmentActivity, rewardCallback));
            }
            // This uses a fresh bundle instead of the shared one; the event carries only its own
            // key as well.
            Bundle bundle2 = new Bundle();
            bundle2.putString("large_file_button", "large_file_button");
            FirebaseAnalytics firebaseAnalytics4 = this.analytics;
            if (firebaseAnalytics4 != null) {
                firebaseAnalytics4.a(bundle2, "large_file_button");
            }
            O().runOnUiThread(new UiRunnable(1));
        }
    }

    /**
     * Re-checks the bottom bar each time this runs, so a change in premium status is picked up
     * without rebuilding the view.
     */
    @Override // androidx.fragment.app.Fragment
    public void G() {
        super.G();
        updateAdVisibility();
    }

    @Override // androidx.fragment.app.Fragment
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
    }

    /**
     * A toast appears only when the settings screen started with code 1 returns and all-files
     * access is now held. Any other result is silent.
     */
    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BillingHelper.isInitialized = false;
        if (requestCode == this.permissionRequestCode && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            MainHost mainHost = MainActivity.host;
            Toast.makeText(MainHost.getContext(), m(R.string.permission_granted_successfully), 0).show();
        }
    }

    /**
     * This acts only on code 102 when at least one result exists, the first is granted and the first
     * permission is READ_EXTERNAL_STORAGE. The length checks keep index 0 from throwing on an empty
     * array.
     */
    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CommonUtils.checkParameterNotNull(permissions, "permissions");
        BillingHelper.isInitialized = false;
        if (requestCode == 102 && (true ^ (grantResults.length == 0)) && grantResults[0] == 0 && CommonUtils.equal((Object) (permissions.length == 0 ? null : permissions[0]), (Object) "android.permission.READ_EXTERNAL_STORAGE")) {
            if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                // Opens the system all-files access page for this package. Its result comes back
                // through onActivityResult under permissionRequestCode.
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                MainHost mainHost = MainActivity.host;
                intent.setData(Uri.fromParts("package", MainHost.getContext().getPackageName(), null));
                startActivityForResult(intent, this.permissionRequestCode);
                return;
            }
            MainHost mainHost2 = MainActivity.host;
            Toast.makeText(MainHost.getContext(), m(R.string.permission_granted_successfully), 0).show();
        }
    }

    /**
     * The bottom bar is hidden first. updateAdVisibility may show it again, but only for
     * non-premium users when the cleaner flag is on.
     */
    @Override // androidx.fragment.app.Fragment
    public View y(LayoutInflater inflater, ViewGroup container) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        FragmentActivity activity = g();
        this.analytics = activity != null ? FirebaseAnalytics.getInstance(activity) : null;
        MainHost mainHost = MainActivity.host;
        MainActivity.adFrame().setVisibility(8);
        this.backCallback = new v_2(5, this);
        AdViewModel adViewModel = (AdViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AdViewModel.class);
        updateAdVisibility();
        OnBackPressedDispatcher onBackPressedDispatcher = O().getOnBackPressedDispatcher();
        FragmentActivity fragmentActivity = O();
        v_2 backCallback = this.backCallback;
        if (backCallback == null) {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
        // Registered with the activity as lifecycle owner. A() releases it when this view goes
        // away.
        onBackPressedDispatcher.a(fragmentActivity, backCallback);
        return inflater.inflate(R.layout.fragment_detailed_storage, container, false);
    }

    /**
     * The file list is read once, when the view is created, and is not refreshed while the screen
     * stays open.
     */
    @Override // androidx.fragment.app.Fragment
    public void K(View view) {
        CommonUtils.checkParameterNotNull(view, "view");
        WindowInsetsHelper.applyInsets(view);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        CommonUtils.checkNotNullWithSuffix(remoteConfig, "getInstance(...)");
        int[] configDefaults = ConfigDefaults.values;
        androidx.emoji2.text.w_2 configSettings = new androidx.emoji2.text.w_2();
        configSettings.a = 60L;
        configSettings.b = 5L;
        remoteConfig.applySettings(configSettings);
        View viewFindViewById = view.findViewById(2131362073);
        CommonUtils.checkNotNullWithSuffix(viewFindViewById, "findViewById(...)");
        RecyclerView recyclerView = this.filesRecyclerView = (RecyclerView) viewFindViewById;
        MainHost mainHost = MainActivity.host;
        MainHost.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.files = CommonUtils.getStorageInfoList(MainHost.getContext());
        Context context = MainHost.getContext();
        ArrayList arrayList = this.files;
        FileListAdapter fileListAdapter = new FileListAdapter();
        fileListAdapter.context = context;
        fileListAdapter.files = arrayList;
        RecyclerView recyclerView2 = this.filesRecyclerView;
        if (recyclerView2 == null) {
            CommonUtils.throwLateinitNotInitialized("filesRecyclerView");
            throw null;
        }
        recyclerView2.setAdapter(fileListAdapter);
        // A view keeps only its last click listener, so index 7 below replaces this index 0 on the
        // back button.
        view.findViewById(R.id.backbtnFragment).setOnClickListener(new DetailedStorageClickListener(this, 0));
        view.findViewById(2131362000).setOnClickListener(new DetailedStorageClickListener(this, 1));
        view.findViewById(2131362003).setOnClickListener(new DetailedStorageClickListener(this, 2));
        view.findViewById(2131361998).setOnClickListener(new DetailedStorageClickListener(this, 3));
        view.findViewById(2131361999).setOnClickListener(new DetailedStorageClickListener(this, 4));
        view.findViewById(2131362001).setOnClickListener(new DetailedStorageClickListener(this, 5));
        view.findViewById(2131362002).setOnClickListener(new DetailedStorageClickListener(this, 6));
        view.findViewById(R.id.backbtnFragment).setOnClickListener(new DetailedStorageClickListener(this, 7));
    }

    /**
     * Only a value of exactly TRUE counts as premium, and premium always hides the bar. For a
     * non-premium user with the cleaner flag off, the bar is left as it was.
     */
    public final void updateAdVisibility() {
        if (!CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            if (MyApp.cleanerEnabled) {
                MainHost mainHost = MainActivity.host;
                MainActivity.adFrame().setVisibility(0);
                return;
            }
            return;
        }
        MainHost mainHost2 = MainActivity.host;
        MainActivity.adFrame().setVisibility(8);
    }

    /**
     * Pairs with the registration in y(). This throws if y() never ran and the callback is unset.
     */
    @Override // androidx.fragment.app.Fragment
    public void A() {
        super.A();
        OnBackPressedCallback backCallback = this.backCallback;
        if (backCallback != null) {
            backCallback.b();
        } else {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
    }
}
