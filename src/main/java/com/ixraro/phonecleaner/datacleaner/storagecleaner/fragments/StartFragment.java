/*
 * Runs the start screen: a progress bar fills over 8 seconds while ads, permissions and remote
 * config are prepared, then the start button is revealed. onCreateView initialises the banner and
 * registers a permission launcher. When the fragment is already added, it requests notification
 * permission on Android 13+ and sets up analytics, then makes itself AppState.listener.
 * onViewCreated binds the views, loads the saved purchase flag into BillingHelper.isPremium and
 * shows the button at once for premium users or after 8 seconds otherwise. It then starts the
 * remote config fetch. onResume shows the app-open ad at most once, and onPause and onDestroy
 * clear BillingHelper.isInitialized.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import ads.AdBannerHolder;

import tasks.ConfigFetchListener;

import app.util.CommonUtils;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.FragmentRunnable;
import androidx.activity.result.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.OnPreAttachedListener;

import app.premium.BillingHelper;
import app.premium.PermissionHelper;
import app.tasks.NoOpLongClickListener;
import app.ui.ClickHandler;

import com.google.android.gms.internal.play_billing.AppOpenAdManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import billing.AppState;

import config.ConfigValues;

import contracts.RequestPermissionsContract;

import app.unity.UnityAdHelper;

import java.util.concurrent.atomic.AtomicReference;

import interfaces.AdStateListener;

import registry.RegistryProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import results.PermissionResultCallback;

import text.Strings;

public final class StartFragment extends Fragment implements AdStateListener {
    public static final int DEFAULT_VALUE = 0;
    public final String logTag;
    public final Bundle extras;
    /**
     * Must be true for onResume to show the app-open ad.
     */
    public boolean appOpenAdReady;
    /**
     * Set after the ad is shown so later resumes of this instance skip it.
     */
    public boolean appOpenAdShown;
    public FirebaseAnalytics firebaseAnalytics;
    public ProgressBar splashProgress;
    public View btnStart;
    public TextView containsText;
    /**
     * Holds the permission launcher built in onCreateView; the later checks throw if it was never
     * assigned.
     */
    public PermissionHelper permissionHelper;

    public StartFragment() {
        this.logTag = "StartFragmentTag";
        this.extras = new Bundle();
    }

    @Override
    public final void onPause() {
        // Clears BillingHelper.isInitialized; onDestroy does the same.
        BillingHelper.isInitialized = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        boolean showAppOpenAd;
        // The activity's ad frame is hidden on every resume, before super.onResume.
        MainActivity.adFrame().setVisibility(View.GONE);
        super.onResume();
        // The app-open ad is shown at most once per fragment instance, only once ready and when
        // isVisible(), isAdded(), isHidden() and isRemoving() all allow it.
        if (!this.appOpenAdShown && this.appOpenAdReady && isVisible() && isAdded() && !isHidden() && !isRemoving()) {
            showAppOpenAd = true;
        } else {
            showAppOpenAd = false;
        }
        if (showAppOpenAd) {
            Log.d(this.logTag, "Showing App Open Ad on Resume");
            AppOpenAdManager.showAdIfAvailable(requireActivity());
            this.appOpenAdShown = true;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        View startButton = view.findViewById(R.id.startButton);
        CommonUtils.checkNotNullWithSuffix(startButton, "findViewById(...)");
        this.btnStart = startButton;
        View containsTxt = view.findViewById(R.id.contains_txt);
        CommonUtils.checkNotNullWithSuffix(containsTxt, "findViewById(...)");
        this.containsText = (TextView) containsTxt;
        View splashProgressView = view.findViewById(R.id.splash_progress);
        CommonUtils.checkNotNullWithSuffix(splashProgressView, "findViewById(...)");
        this.splashProgress = (ProgressBar) splashProgressView;
        // Reads "purchase" from the private "MyPref" preferences (mode 0); a missing key counts as
        // not premium.
        BillingHelper.isPremium = requireActivity().getSharedPreferences("MyPref", 0).getBoolean("purchase", false);
        view.findViewById(R.id.premium_image).setOnClickListener(new ClickHandler(this, 7));
        view.findViewById(R.id.premium_image).setOnLongClickListener(new NoOpLongClickListener());
        // The animation runs only while a context is attached; it moves the bar's progress to 100
        // over 8000 ms.
        if (getContext() != null) {
            ProgressBar progressBar = this.splashProgress;
            if (progressBar != null) {
                ObjectAnimator.ofInt(progressBar, "progress", new int[]{100}).setDuration(8000).start();
            } else {
                CommonUtils.throwLateinitNotInitialized("splashProgress");
                throw null;
            }
        }
        // Premium users get the start button immediately and contains_txt hidden. Others get a
        // FragmentRunnable posted after 8000 ms, the same length as the progress animation.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            showStartButton();
            TextView containsText = this.containsText;
            if (containsText == null) {
                CommonUtils.throwLateinitNotInitialized("contains_txt");
                throw null;
            }
            containsText.setVisibility(View.GONE);
        } else {
            new Handler().postDelayed(new FragmentRunnable(this, 17), 8000L);
        }
        // The Unity interstitial is preloaded only when MyApp.interstitialEnabled is set.
        if (MyApp.interstitialEnabled) {
            UnityAdHelper.load("Interstitial_Android");
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        CommonUtils.checkNotNullWithSuffix(remoteConfig, "getInstance(...)");
        androidx.emoji2.text.w_2 settings = new androidx.emoji2.text.w_2();
        settings.a = 60L;
        settings.b = ConfigValues.minimumFetchInterval;
        remoteConfig.applySettings(settings);
        // Fetch-and-activate completion is handled by ConfigFetchListener, which gets this
        // fragment and the remote config instance.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(3, this, remoteConfig));
    }

    /**
     * Swaps the progress bar for the start button. Calling it before onViewCreated has assigned
     * both views ends in the lateinit guards' exceptions.
     */
    public final void showStartButton() {
        ProgressBar progressBar = this.splashProgress;
        if (progressBar != null) {
            // INVISIBLE keeps the progress bar's space in the layout; the button then becomes
            // visible.
            progressBar.setVisibility(View.INVISIBLE);
            View startButton = this.btnStart;
            if (startButton != null) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                CommonUtils.throwLateinitNotInitialized("btnStart");
                throw null;
            }
        } else {
            CommonUtils.throwLateinitNotInitialized("splashProgress");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        // The banner is initialised before the layout is inflated.
        MainActivity.bannerHolder.initBanner();
        PermissionHelper helper = new PermissionHelper(this);
        this.permissionHelper = helper;
        RequestPermissionsContract activityResultContract = new RequestPermissionsContract();
        PermissionResultCallback resultCallback = new PermissionResultCallback(helper, 19);
        Fragment fragment = helper.fragment;
        RegistryProvider registryProvider = new RegistryProvider(fragment, 6);
        // Result callbacks may only be registered up to the CREATED state
        if (fragment.mState > 1) {
            throw new IllegalStateException(Strings.concat("Fragment ", fragment,
                    " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."));
        }
        AtomicReference atomicReference = new AtomicReference();
        OnPreAttachedListener registration = new OnPreAttachedListener(fragment, registryProvider, atomicReference, activityResultContract, resultCallback);
        // If the fragment is already attached (mState 0 or more), the registration runs now.
        // Otherwise it is queued in mOnPreAttachedListeners and runs on attach. Either way the
        // registered launcher is delivered through atomicReference, which e_2 wraps.
        if (fragment.mState >= 0) {
            registration.onPreAttached();
        } else {
            fragment.mOnPreAttachedListeners.add(registration);
        }
        helper.permissionLauncher = new e_2(fragment, atomicReference, activityResultContract, 2);
        // The permission request and analytics setup run only if the fragment is added; otherwise
        // firebaseAnalytics stays null.
        if (isAdded()) {
            PermissionHelper permissionHelper = this.permissionHelper;
            if (permissionHelper == null) {
                CommonUtils.throwLateinitNotInitialized("permissionHelper");
                throw null;
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                e_2 permissionLauncher = permissionHelper.permissionLauncher;
                if (permissionLauncher == null) {
                    CommonUtils.throwLateinitNotInitialized("requestPermissionsLauncher");
                    throw null;
                }
                permissionLauncher.launch(permissions);
            }
            FragmentActivity activity = getActivity();
            // getActivity() can be null here, and analytics is left null in that case.
            this.firebaseAnalytics = activity != null ? FirebaseAnalytics.getInstance(activity) : null;
        }
        // Static reference to this fragment, kept until onDestroy clears it.
        AppState.listener = this;
        return inflater.inflate(R.layout.fragment_start, container, false);
    }

    @Override
    public final void onDestroy() {
        // Also cleared in onPause; clearing it here covers destruction without a prior pause.
        BillingHelper.isInitialized = false;
        // The static reference set in onCreateView is released with this fragment.
        if (AppState.listener == this) {
            AppState.listener = null;
        }
        super.onDestroy();
    }
}
