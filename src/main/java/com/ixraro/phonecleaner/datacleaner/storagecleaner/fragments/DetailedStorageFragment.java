/*
 * Shows a storage summary list and category cards, and routes each category tap through
 * storage-permission checks, analytics and ads before navigating. checkPermissionAndOpen opens a
 * category only when access is already held. Otherwise it starts a permission flow whose results
 * land in onRequestPermissionsResult (code 102) and onActivityResult (code 1), and those handlers
 * only toast or open settings, never the category, so the user taps again. onCategoryClicked logs
 * a Firebase event and then shows an interstitial, loads a rewarded ad or navigates through
 * MainActivity.router(). updateAdVisibility sets MainActivity's shared ad frame on view creation
 * and on every resume, and the back callback lives from onCreateView to onDestroyView.
 */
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

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import adapters.FileListAdapter;

import ads.RewardLoadCallback;

import rewards.RewardCallback;

import runnables.UiRunnable;

import shared.LoadingDialogHelper;

import app.ads.InterstitialAdManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ScreenBackCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.ArrayList;

public final class DetailedStorageFragment extends Fragment {
    /**
     * Request code for the all-files-access settings screen started from
     * onRequestPermissionsResult; onActivityResult reacts only to this value.
     */
    public final int permissionRequestCode = 1;
    public static final int NO_FLAG = 0;
    /**
     * Storage entries from CommonUtils.getStorageInfoList, filled in onViewCreated; the adapter's
     * files field is pointed at this same list object.
     */
    public ArrayList files;
    public FirebaseAnalytics analytics;
    public ScreenBackCallback backCallback;
    public RecyclerView filesRecyclerView;
    /**
     * This bundle is reused for every tap and cleared first, so each event carries only its own key.
     */
    public final Bundle eventParams = new Bundle();

    /**
     * Gates a category tap on storage access. On API 30 and above all-files access is needed:
     * without it, a dialog offers to grant it (through DetailedStorageDialogListener holding this
     * fragment) or to dismiss, and the category stays closed; with it, the category opens at once.
     * Below API 30, READ_EXTERNAL_STORAGE decides: if it is missing it is requested and nothing
     * opens, since the result handler only toasts; if it is held the category opens.
     */
    public final void checkPermissionAndOpen(int destinationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainHost.getContext());
                dialogBuilder.setTitle(getString(R.string.permission_required));
                dialogBuilder.setMessage(getString(R.string.this_app_needs_permission_to_show_files_from_your_phone_storage_and_sd_card));
                dialogBuilder.setPositiveButton(getString(R.string.grant_permission), new DetailedStorageDialogListener(0, this));
                dialogBuilder.setNegativeButton(getString(R.string.deny_permission), new DialogDismissListener(2));
                dialogBuilder.create().show();
                return;
            }
            onCategoryClicked(destinationId);
            return;
        }
        // The code 102 must match the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(MainHost.getContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
        } else {
            onCategoryClicked(destinationId);
        }
    }

    /**
     * Each branch logs its event before any ad or navigation happens. Image and audio taps throw
     * if analytics is null, which happens when no activity was attached in onCreateView(). Video and
     * large-file taps skip logging in that case.
     */
    public final void onCategoryClicked(int destinationId) {
        Bundle bundle = this.eventParams;
        bundle.clear();
        if (destinationId == R.id.action_detailedstoragefragment_to_nav_images) {
            bundle.putString("imagebtn", "imagebtn");
            FirebaseAnalytics analytics = this.analytics;
            CommonUtils.checkNotNull(analytics);
            analytics.logEvent("imagebtn", bundle);
            // Images show an interstitial only when ads are enabled and the user is not premium;
            // on that path no navigate call is made here, and what follows is up to the object
            // passed to showAd. Every other case navigates at once.
            if (MyApp.adsEnabled) {
                if (!BillingHelper.isPremium) {
                    InterstitialAdManager.showAd(requireActivity(), new MainHost());
                } else {
                    MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_nav_images, null);
                }
            } else {
                MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_nav_images, null);
            }
        } else if (destinationId == R.id.action_detailedstoragefragment_to_videoStorageFragment) {
            bundle.putString("videobtn", "videobtn");
            FirebaseAnalytics analytics = this.analytics;
            if (analytics != null) {
                analytics.logEvent("videobtn", bundle);
            }
            // Videos use purchaseFlagA rather than adsEnabled to decide on the interstitial; with
            // the ad, AdClosedLauncher is handed to showAd and no navigate call happens here.
            if (MyApp.purchaseFlagA && !BillingHelper.isPremium) {
                InterstitialAdManager.showAd(requireActivity(), new AdClosedLauncher());
            } else {
                // Any navigation exception is caught and logged, so a failed navigate leaves the
                // user on this screen instead of crashing the tap.
                try {
                    MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_videoStorageFragment, null);
                } catch (Exception e) {
                    Log.e("NavigationError", "Failed to navigate to VideoFragment: " + e.getMessage());
                }
            }
        } else if (destinationId == R.id.action_detailedstoragefragment_to_audioFragment) {
            bundle.putString("audiobtn", "audiobtn");
            FirebaseAnalytics analytics = this.analytics;
            CommonUtils.checkNotNull(analytics);
            analytics.logEvent("audiobtn", bundle);
            // Audio shows no ad from this screen and navigates directly.
            MainActivity.router().navigate(R.id.action_detailedstoragefragment_to_audioFragment, null);
        } else if (destinationId == R.id.action_detailedstoragefragment_to_apkStorageFragment) {
            FragmentActivity activity = requireActivity();
            RewardCallback rewardCallback = new RewardCallback();
            if (BillingHelper.isPremium) {
                Log.d("##i MyRewardedAdHelper", "REwarded not loaded due to Premium status.");
            } else if (BillingHelper.isChecked) {
                Log.d("##i MyRewardedAdHelper", "Rewarded ad is already showing.");
            } else if (MyApp.adSourceB.equals("")) {
                LoadingDialogHelper.dismiss();
            } else {
                // The loading dialog is a static on LoadingDialogHelper; creating it only when
                // none exists keeps repeated taps from stacking dialogs, and an existing one is
                // left as it is.
                if (LoadingDialogHelper.dialog == null) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    LoadingDialogHelper.dialog = dialog;
                    // The no-title feature must be requested before setContentView, or the window
                    // rejects it.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LoadingDialogHelper.dialog.setCancelable(false);
                    LoadingDialogHelper.dialog.setContentView(R.layout.loadingdialogue);
                    LoadingDialogHelper.dialog.show();
                }
                // adSourceB is passed as the ad unit id. The load finishes asynchronously in
                // RewardLoadCallback, so this method returns before any ad appears.
                RewardedAd.load(activity, MyApp.adSourceB, new AdRequest.Builder().build(), new RewardLoadCallback(activity, rewardCallback));
            }
            // This uses a fresh bundle instead of the shared one; the event carries only its own
            // key as well.
            Bundle largeFileParams = new Bundle();
            largeFileParams.putString("large_file_button", "large_file_button");
            FirebaseAnalytics analytics = this.analytics;
            if (analytics != null) {
                analytics.logEvent("large_file_button", largeFileParams);
            }
            // Posted after logging whichever ad case ran, including the premium case where no ad
            // was requested.
            requireActivity().runOnUiThread(new UiRunnable(1));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Re-checked on each resume, so the ad frame follows a premium or flag change made while
        // another screen was on top.
        updateAdVisibility();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every activity result, whatever the request code; onRequestPermissionsResult
        // clears it the same way.
        BillingHelper.isInitialized = false;
        // The result code is ignored and access is read from Environment, so the toast shows
        // whenever access is now held; below API 30 nothing happens.
        if (requestCode == this.permissionRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            Toast.makeText(MainHost.getContext(), getString(R.string.permission_granted_successfully), Toast.LENGTH_SHORT).show();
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
        if (requestCode == 102 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && CommonUtils.equal(permissions.length == 0 ? null : permissions[0], "android.permission.READ_EXTERNAL_STORAGE")) {
            // On API 30 and above the read permission alone is not enough: the all-files-access
            // settings page for this package opens, and its outcome returns to onActivityResult
            // under code 1. Below API 30, or with access already held, a success toast is shown
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.fromParts("package", MainHost.getContext().getPackageName(), null));
                startActivityForResult(intent, this.permissionRequestCode);
                return;
            }
            Toast.makeText(MainHost.getContext(), getString(R.string.permission_granted_successfully), Toast.LENGTH_SHORT).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        FragmentActivity host = getActivity();
        this.analytics = host != null ? FirebaseAnalytics.getInstance(host) : null;
        // The shared ad frame is hidden first; updateAdVisibility below shows it again only for a
        // non-premium user with cleanerEnabled set.
        MainActivity.adFrame().setVisibility(View.GONE);
        this.backCallback = new ScreenBackCallback(5, this);
        new ViewModelProvider(this).get(AdViewModel.class);
        updateAdVisibility();
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FragmentActivity activity = requireActivity();
        ScreenBackCallback backCallback = this.backCallback;
        if (backCallback == null) {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
        // Registered with the activity as lifecycle owner. onDestroyView() releases it when this view goes
        // away.
        dispatcher.addCallback(activity, backCallback);
        return inflater.inflate(R.layout.fragment_detailed_storage, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        WindowInsetsHelper.applyInsets(view);
        // Remote config settings are rebuilt and applied each time the view is created.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        CommonUtils.checkNotNullWithSuffix(remoteConfig, "getInstance(...)");
        androidx.emoji2.text.w_2 configSettings = new androidx.emoji2.text.w_2();
        configSettings.a = 60L;
        configSettings.b = 5L;
        remoteConfig.applySettings(configSettings);
        View storageRecyclerView = view.findViewById(R.id.storageRecyclerView);
        CommonUtils.checkNotNullWithSuffix(storageRecyclerView, "findViewById(...)");
        RecyclerView recyclerView = this.filesRecyclerView = (RecyclerView) storageRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The storage list is read once per view creation and handed to the adapter by reference.
        this.files = CommonUtils.getStorageInfoList(MainHost.getContext());
        FileListAdapter fileListAdapter = new FileListAdapter();
        fileListAdapter.context = MainHost.getContext();
        fileListAdapter.files = this.files;
        RecyclerView recyclerView2 = this.filesRecyclerView;
        if (recyclerView2 == null) {
            CommonUtils.throwLateinitNotInitialized("filesRecyclerView");
            throw null;
        }
        recyclerView2.setAdapter(fileListAdapter);
        // Each clickable view gets a DetailedStorageClickListener bound to this fragment with its
        // own index.
        view.findViewById(R.id.backbtnFragment).setOnClickListener(new DetailedStorageClickListener(this, 0));
        view.findViewById(R.id.cardImages).setOnClickListener(new DetailedStorageClickListener(this, 1));
        view.findViewById(R.id.cardVideos).setOnClickListener(new DetailedStorageClickListener(this, 2));
        view.findViewById(R.id.cardAudio).setOnClickListener(new DetailedStorageClickListener(this, 3));
        view.findViewById(R.id.cardLargeFiles).setOnClickListener(new DetailedStorageClickListener(this, 4));
        view.findViewById(R.id.cardMoreApps).setOnClickListener(new DetailedStorageClickListener(this, 5));
        view.findViewById(R.id.cardPremium).setOnClickListener(new DetailedStorageClickListener(this, 6));
        view.findViewById(R.id.backbtnFragment).setOnClickListener(new DetailedStorageClickListener(this, 7));
    }

    /**
     * Premium users always get the ad frame hidden. For others it becomes visible when
     * MyApp.cleanerEnabled is set; when it is not, the frame keeps its current visibility, such as
     * the GONE set in onCreateView.
     */
    public final void updateAdVisibility() {
        if (!CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            if (MyApp.cleanerEnabled) {
                MainActivity.adFrame().setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        MainActivity.adFrame().setVisibility(View.GONE);
    }

    /**
     * Pairs with the registration in onCreateView(). This throws if onCreateView() never ran and the callback is unset.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        OnBackPressedCallback backCallback = this.backCallback;
        if (backCallback != null) {
            backCallback.remove();
        } else {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
    }
}
