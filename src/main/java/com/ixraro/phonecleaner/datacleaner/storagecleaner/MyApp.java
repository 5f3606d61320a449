/*
 * Application subclass that keeps app-wide ad and feature switches in static fields, tracks the
 * activity in front and starts ad and request work. onCreate registers this object for activity
 * callbacks, forces night mode and loads the stored purchase flag into BillingHelper.isPremium. It
 * then runs a MyAppTask on a new single-thread executor and starts ad SDK initialisation with this
 * object as listener. Each onActivityStarted records the activity that onMoveToForeground later
 * hands to AppOpenAdManager, and each onActivityCreated queues a RequestTask on the
 * RequestManager's loader. isPremium must be loaded before any activity starts, because both of
 * those handlers dereference it.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import common.AppUtils;
import common.RequestManager;
import common.ServiceRegistry;

import requests.RequestLoader;

import debug.DebugSettings;

import work.RequestTask;

import actions.ActivityAction;

import state.AppState;

import callbacks.ActivityCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.AdConfig;
import app.premium.BillingHelper;
import app.tasks.MultiCallback;
import handlers.CallbackHandler;
import startup.MyAppTask;
import status.AdsStatus;

import com.google.android.gms.internal.play_billing.AppOpenAdManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import compat.ActivityDelegate;
import compat.ThemeDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import collection.IndexIterator;
import collection.SetIterator;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver,
        IUnityAdsInitializationListener {

    public static boolean adsEnabled = true;
    public static boolean bannerEnabled = true;
    public static boolean adsLoaded;
    public static boolean interstitialEnabled = true;
    public static boolean nativeEnabled = true;
    public static String bannerId = "";
    public static String interstitialId = "";
    public static String nativeId = "";
    /**
     * A value of 0 stops onMoveToForeground from showing an app-open ad.
     */
    public static int appOpenAdMode = 1;
    public static String appOpenId;
    public static String rewardedId;
    public static boolean splashAdEnabled = true;
    public static boolean exitAdEnabled = true;
    public static boolean resultAdEnabled = true;
    public static boolean rewardedEnabled = true;
    public static boolean appOpenEnabled = true;
    public static boolean collapsibleBannerEnabled = true;
    public static boolean adVisible = true;
    public static boolean premiumScreenEnabled = true;
    public static AppState appState;
    public static boolean debugMode, purchaseFlagA = true, cleanerEnabled = true, scanEnabled = true, notifyEnabled = true, videoAdEnabled = true;
    public static int foregroundAdCount;
    public static String adSourceB = "";
    /**
     * Set on every activity start and cleared only when that same activity stops or is destroyed,
     * so it can be null.
     */
    public Activity currentActivity;

    public MyApp() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("imageoncreate", "onCreate: ");
        registerActivityLifecycleCallbacks(this);
        K_2.G.D.a(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Switches to night mode 1 and re-applies it to every live delegate.
        if (ThemeDelegate.nightMode != 1) {
            ThemeDelegate.nightMode = 1;
            synchronized (ThemeDelegate.delegatesLock) {
                IndexIterator iterator = new SetIterator(ThemeDelegate.activeDelegates);
                while (iterator.hasNext()) {
                    ThemeDelegate delegate = (ThemeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((ActivityDelegate) delegate).applyNightMode(true, true);
                    }
                }
            }
        }
        BillingHelper.appContext = getApplicationContext();
        // Read from the MyPref preferences under the key purchase, with a default of false, so the
        // Boolean is non-null from here on.
        BillingHelper.isPremium = Boolean.valueOf(getApplicationContext().getSharedPreferences("MyPref", 0).getBoolean("purchase", false));
        Log.d("##i MYAPP Class", String.valueOf(BillingHelper.isPremium));
        Executors.newSingleThreadExecutor().execute(new MyAppTask(this, 1));
        try {
            // Any exception thrown here is only logged. Otherwise the outcome arrives through
            // onInitializationComplete or onInitializationFailed.
            UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // No ad is shown when BillingHelper.isInitialized is set, appOpenAdMode is 0 or the user
        // is premium. currentActivity is passed as it is and may be null if no activity is
        // started.
        if (BillingHelper.isInitialized || appOpenAdMode == 0 || BillingHelper.isPremium) {
            return;
        }
        AppOpenAdManager.showAdIfAvailable(this.currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
        // Fails fast if the purchase state was never loaded.
        BillingHelper.isPremium.getClass();
    }

    @Override
    public void onInitializationComplete() {
        Log.d("##i MYAPP Class", "onInitializationComplete: Completed");
        AdsStatus.initialized = true;
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.d("##i MYAPP Class", "onInitializationFailed: " + message);
        AdsStatus.initialized = false;
        // After a failure, a MyAppTask with argument 0 is posted 5000 ms later on a Handler bound
        // to the calling thread's Looper.
        new Handler().postDelayed(new MyAppTask(this, 0), 5000L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Context applicationContext = getApplicationContext();
        // The holder is created once per process and then reused. Its target comes from
        // ServiceRegistry and is later cast to RequestManager, so the provider has to supply one.
        if (MultiCallback.instance == null) {
            MultiCallback multiCallback = new MultiCallback();
            multiCallback.target = ServiceRegistry.from(applicationContext).requestManagerProvider.get();
            MultiCallback.instance = multiCallback;
        }
        MultiCallback holder = MultiCallback.instance;
        ActivityCallback callback = new ActivityCallback(this, 1);
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("TEST_DEVICE_ID_1");
        testDeviceIds.add("TEST_DEVICE_ID_2");
        Context appContext = activity.getApplicationContext();
        // Test devices and emulators get the debug settings.
        boolean isTestDevice = AppUtils.isEmulator() || testDeviceIds.contains(AppUtils.getDeviceId(appContext));
        DebugSettings debugSettings = new DebugSettings();
        debugSettings.testDevice = isTestDevice;
        debugSettings.geography = 1;
        // A fresh AdConfig with its debug settings is built for every created activity, so
        // recreating an activity queues the request again.
        AdConfig config = new AdConfig();
        config.enabled = false;
        config.tag = null;
        config.consent = debugSettings;
        RequestManager requestManager = (RequestManager) holder.target;
        ActivityAction onSuccess = new ActivityAction(8, activity, callback);
        CallbackHandler onFailure = new CallbackHandler(callback, 17);
        // requestInProgress is set under requestManager.lock before the request is queued on the
        // loader's executor.
        synchronized (requestManager.lock) {
            requestManager.requestInProgress = true;
        }
        RequestLoader loader = requestManager.loader;
        loader.executor.execute(new RequestTask(loader, activity, config, onSuccess, onFailure));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer activity. When A opens B, B starts before A stops or is
        // destroyed, so A's callbacks leave currentActivity pointing at B.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }
}
