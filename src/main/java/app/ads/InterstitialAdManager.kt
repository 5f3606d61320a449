/*
 * Keeps one interstitial ad in a singleton and decides at show time whether to display it or fall
 * back to a Unity ad. initialize stores the context and unit id and starts the first load, so it
 * must run before showAd; without a context, showAd closes the listener at once and starts a
 * remote config fetch instead. The public isLoading, isFailed and isLoaded flags are the shared
 * state: loadAd and isReady read them, and showAd clears them so that a new load can start. Two
 * small helpers join path segments and post work to the main thread.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.adcallbacks.AdClosedListener
import app.adcallbacks.InterstitialLoadCallback
import app.adcallbacks.UnityShowListener
import app.ads2.FullScreenContentCallback as AdContentCallback
import app.compat.DelayedShowTask
import app.init.UnityAdsInitializer
import app.premium.BillingHelper
import app.remoteconfig.RemoteConfigFetchListener
import app.unity.UnityAdHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp
import java.io.File

private const val LOGGER = "##i MyInterMain(chain)"

object InterstitialAdManager {
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Set only by initialize; loadAd needs it to be non-null whenever it sends a request.
     */
    private var adUnitId: String? = null
    @JvmField var appContext: Context? = null
    @JvmField var isLoading = false
    @JvmField var isFailed = false
    @JvmField var isLoaded = false

    @JvmStatic
    fun initialize(context: Context, adUnitId: String, listener: AdClosedListener) {
        this.appContext = context
        this.adUnitId = adUnitId
        loadAd()
    }

    @JvmStatic
    fun loadAd() {

        // Premium users return here before any flag is touched, so isLoading stays false and no
        // request is made.
        if (BillingHelper.isPremium) {
            Log.d(LOGGER, "Ads not loaded due to Premium status.")
            return
        }

        // This guard stops duplicate requests: an ad that is already loaded or still in flight is
        // never replaced.
        if (isLoaded || isLoading) return

        // Loads only when the stored context is the application context itself; with an Activity
        // context no request is made, and none counts as loading.
        if (appContext != null && appContext === appContext!!.applicationContext) {
            // The flag is set before the asynchronous load, so a second call made during the
            // request returns at the guard above.
            isLoading = true
            val adRequest = AdRequest.Builder().build()

            Log.i(
                LOGGER,
                appContext!!.javaClass.simpleName + " : Loading AD: " + System.currentTimeMillis()
            )
            // The request is asynchronous; its outcome goes to InterstitialLoadCallback, not back
            // to this method.
            InterstitialAd.load(
                appContext!!, adUnitId!!,
                adRequest, InterstitialLoadCallback()
            )
        } else {
            Log.i(
                LOGGER,
                appContext!!.javaClass.simpleName + " :Please use Application context for Ads!"
            )
        }
    }

    /**
     * This is true only when an ad object exists, no load is in flight, no failure is flagged and
     * isLoaded is set. For example, an ad with isLoaded true but isFailed true still reads as not
     * ready. Each read logs the current state.
     */
    private val isReady: Boolean
        get() = if (appContext == null) {
            Log.e(LOGGER, "Ready called but, context is null!")
            false
        } else {
            Log.i(
                LOGGER, appContext!!.javaClass.simpleName +
                        " :isReady called!"
            )
            Log.i(
                LOGGER, appContext!!.javaClass.simpleName +
                        " :" + "vars: \n" + "ad:" + (
                        if (interstitialAd != null) interstitialAd!!.javaClass.simpleName else "Null"
                        ) +
                        " " + "isLoading:" + isLoading +
                        " " + "isFailed:" + isFailed +
                        " " + "isLoaded:" + isLoaded
            )

            interstitialAd != null && !isLoading && !isFailed && isLoaded
        }

    @JvmStatic
    fun showAd(activity: Activity, listener: AdClosedListener) {

        // With no context, the caller is released immediately, and a remote config fetch with
        // default settings hands the activity, the listener and 1 to RemoteConfigFetchListener.
        if (appContext == null) {

            Log.e(LOGGER, "Show called, but context is null!")
            listener.onAdClosed()

            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings =
                FirebaseRemoteConfigSettings.Builder()
                    .build()

            remoteConfig.setConfigSettingsAsync(configSettings)

            val activateTask = remoteConfig.fetchAndActivate()
            activateTask.addOnCompleteListener(RemoteConfigFetchListener(remoteConfig, activity, listener, 1))
            return
        }
        Log.i(
            LOGGER, appContext!!.javaClass.simpleName +
                    " : Show Function Called: " + System.currentTimeMillis()
        )
        if (isReady) {
            // Both flags are cleared before showing, so the next loadAd call passes its guard
            // instead of treating the shown ad as still available.
            isLoading = false
            isLoaded = false
            interstitialAd!!.fullScreenContentCallback = AdContentCallback(listener, 1)
            interstitialAd!!.show(activity)
            Log.i(
                LOGGER, appContext!!.javaClass.simpleName +
                        " : Ad Shown: " + System.currentTimeMillis()
            )
            // This is set true only on the shown path; the fallback path below sets it false.
            BillingHelper.isInitialized = true
        } else {
            Log.i(
                LOGGER, appContext!!.javaClass.simpleName +
                        " : Ad is Not ready: " + System.currentTimeMillis()
            )
            Log.i(
                LOGGER, appContext!!.javaClass.simpleName +
                        " : Trying Backup Ad: " + System.currentTimeMillis()
            )
            try {
                // The Unity fallback is tried only when MyApp.interstitialEnabled is set;
                // otherwise nothing is shown before the release below.
                if (MyApp.interstitialEnabled) {
                    if (UnityAdHelper.isReady) {
                        Log.i(LOGGER, "Unity Ad is ready; showing now.")
                        UnityAdHelper.show(
                            activity,
                            UnityShowListener(listener, 0)
                        )
                    } else {
                        Log.i(LOGGER, "Unity Ad is not ready; loading now with a 5-second delay.")
                        UnityAdsInitializer.initialize(activity)

                        // After the placement load starts, DelayedShowTask is posted to the main
                        // looper 5000 ms later, with the code 16, the activity and the listener.
                        UnityAdHelper.load("Interstitial_Android")
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedShowTask(
                                16,
                                activity,
                                listener
                            ), 5000
                        )
                    }
                } else {
                    Log.i(LOGGER, "Unity Ads are not configured.")
                }
            } catch (e: Exception) {
                // Exceptions from the fallback are printed and swallowed, so the flag resets, the
                // reload and the listener release below still run.
                e.printStackTrace()
            }
            // After the backup attempt a fresh ad is requested, and the listener gets
            // onAdDismissed before onAdClosed. This is the caller's only release on this path: a
            // backup ad shown later does not release it again.
            isLoaded = false
            BillingHelper.isInitialized = false
            BillingHelper.isReady = true
            loadAd()
            listener.onAdDismissed()
            listener.onAdClosed()
        }
        Log.i(
            LOGGER, appContext!!.javaClass.simpleName +
                    " : Show function ended: " + System.currentTimeMillis()
        )
    }

    // Joins at most the first count segments, each prefixed with the file separator.
    @JvmStatic
    fun joinPathSegments(segments: Array<String>, count: Int): String {
        val builder = StringBuilder()
        // For example, segments a, b, c with count 2 give "/a/b" where the separator is "/". A
        // count of 0 or an empty array gives "".
        var index = 0
        while (index < count && index < segments.size) {
            builder.append(File.separator)
            builder.append(segments[index])
            index++
        }
        return builder.toString()
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // A zero delay still queues the runnable, so it runs on a later pass of the main loop
        // rather than inside this call, even when the caller is already on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
    }
}
