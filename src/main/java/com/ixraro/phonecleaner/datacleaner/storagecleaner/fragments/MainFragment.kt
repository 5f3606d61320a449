/*
 * Builds the home screen: on view creation it shows the premium dialog to non-premium users once
 * per fragment instance, fills the storage cards from the first storage volume, and wires the
 * circular progress card, the language row, the premium icon, the drawer menu and its settings
 * header to routes through MainActivity.router(). Ad frame visibility is decided from
 * BillingHelper.isPremium and MyApp.rewardedEnabled in onCreateView, forced to GONE in
 * onViewCreated, then decided again in onResume. With MyApp.debugMode set and no premium, some
 * routes pass through InterstitialAdManager.showAd first. Storage permission results chain: a
 * granted read permission under request code 102 may open the all-files access settings with
 * request code 101, whose result onActivityResult handles.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments

import androidx.navigation.Navigation.findNavController as findRouteController
import prefs.PreferenceUtils.getInt as getSelectedPosition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.util.CommonUtils.getStorageInfoList
import app.util.CommonUtils.getStorageVolumes
import app.util.CommonUtils.getTotalSpaceText
import model.StorageInfo
import format.ByteFormatter.formatSize
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji2.text.w_2
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import com.ixraro.phonecleaner.datacleaner.storagecleaner.storagedetails.ArcProgress
import app.tasks.ExitBackCallback
import app.tasks.DrawerListener
import app.compat.DrawerToggleHelper
import drawer.DrawerParams
import app.ads.InterstitialAdManager
import app.premium.BillingHelper
import app.premium.PremiumDialog
import java.util.ArrayList

class MainFragment : Fragment() {
    /**
     * Registered with the activity as lifecycle owner in onCreateView and removed in
     * onDestroyView.
     */
    private lateinit var backCallback: ExitBackCallback
    lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    private  var analytics: FirebaseAnalytics? = null
    private val requestCode = 51
    /**
     * Kept on the fragment instance, so a recreated fragment shows the premium dialog again.
     */
    private var premiumDialogShown = false
    /**
     * One Bundle reused for every premium-screen route, so its "from" key holds the value written
     * by the latest click.
     */
    private val extras = Bundle()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        analytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        // The callback is added with the activity as owner, so it would outlive this view if
        // onDestroyView did not remove it.
        backCallback =  ExitBackCallback(true)

        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            backCallback
        )
        // Hide ad if premium
        if (BillingHelper.isPremium == true) {
            MainActivity.adFrame().setVisibility(View.GONE)
        } else {
            // A non-premium user sees the frame only when rewardedEnabled; otherwise its
            // visibility is left as it was.
            if (MyApp.rewardedEnabled) {
                MainActivity.adFrame().setVisibility(View.VISIBLE)
            }
        }
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {

        // premiumDialogShown lives on the fragment instance, so the dialog shows once per
        // instance. A recreated fragment shows it again.
        if (!BillingHelper.isPremium && !premiumDialogShown) {
            PremiumDialog.showPremiumDialog(context)
            premiumDialogShown = true
        }

        drawerLayout = view.findViewById(R.id.drawer_layout)
        navView = view.findViewById(R.id.navView)
        val remoteConfig: RemoteConfig = RemoteConfig.getInstance()
        val configSettings = w_2()
        configSettings.a = 60L
        configSettings.b = 5L

        // The settings object is applied before fetch() so the fetch runs under them.
        remoteConfig.applySettings(configSettings)
        remoteConfig.fetch().addListener {
        }


        // Hidden here regardless of the choice made in onCreateView; onResume, which runs after
        // this, applies updateBannerVisibility again.
        MainActivity.adFrame().setVisibility(View.GONE)
        try {
            // Throws on an empty list; the catch below then shows a toast and the storage card.
            val storageInfo: StorageInfo? = getStorageInfoList(MainActivity.instance()).get(0)

            // With no storage volume the path is empty, and StatFs on it throws, which also lands
            // in the catch.
            val path = if (getStorageVolumes(context).size > 0) getStorageVolumes(
                context
            ).get(0).path else ""
            view.findViewById<TextView>(R.id.cardTotalStorage_int).setText(
                getTotalSpaceText(
                    path
                )
            )
            val stat = StatFs(path)
            val blockSize = stat.blockSizeLong
            // Used bytes are total minus available, e.g. 1000 blocks, 400 available and 4096-byte
            // blocks give (1000 - 400) * 4096 = 2,457,600 bytes before formatting.
            view.findViewById<TextView>(R.id.cardCategoryInphone_int)
                .setText(formatSize((stat.blockCountLong * blockSize) - (stat.availableBlocksLong * blockSize)))
            val arcProgress = view.findViewById<ArcProgress>(R.id.progressbar)
            // A null storageInfo throws here and lands in the catch, after the text cards may
            // already be filled.
            val usedPercent: Int = storageInfo?.usedPercent!!
            arcProgress.setProgress(usedPercent)
        } catch (e: Exception) {
            Toast.makeText(MainActivity.instance(), getString(R.string.storage_not_available), Toast.LENGTH_SHORT)
                .show()
            view.findViewById<View>(R.id.cardMainFragmentStorage).setVisibility(View.VISIBLE)
        }
        findRouteController(view)

        view.findViewById<View>(R.id.cardCirProgressBar).setOnClickListener {
            showAdThenProceed()
        }

        // Determine selected language (0 = System)
        val langPos = getSelectedPosition(MainActivity.instance(), "language_code")

        // Get display name and code
        val languageCode = if (langPos == 0) BillingHelper.getSystemLanguage() else BillingHelper.languageCodes[langPos]
        // langPos indexes both languageNames and languageCodes, so a stored value beyond either
        // array throws; position 0 takes its code from the system language instead.
        val readableLanguage = BillingHelper.languageNames[langPos]

        // Set the display text
        view.findViewById<TextView>(R.id.currentLanguageTv).text = "$readableLanguage ($languageCode)"

        // Language selection for premium users, premium screen otherwise
        view.findViewById<View>(R.id.currentLanguage).setOnClickListener {
            // Premium users get the language picker anchored to the clicked view; others go to the
            // premium screen tagged "language".
            if (BillingHelper.isPremium) {
                app.tasks.FragmentHolder(this).showLanguages(it)
            } else {
                extras.putString("from", "language")
                MainActivity.router().navigate(R.id.action_mainFragment_to_premiumSubsFragment, extras)
            }
        }

        // More screen for premium users, premium screen otherwise
        view.findViewById<ImageView>(R.id.ivPremiumIcon).setOnClickListener {
            if (BillingHelper.isPremium) {
                MainActivity.router().navigate(R.id.action_mainFragment_to_moreFragment, null)
            } else {
                extras.putString("from", "premium")
                MainActivity.router().navigate(R.id.action_mainFragment_to_premiumSubsFragment, extras)
            }
        }
        // Drawer params built from the NavigationView's current LayoutParams
        val layoutParams = DrawerParams(navView.layoutParams)

        // Set the gravity to ensure it opens from the correct side
        layoutParams.gravity = Gravity.START

        // Apply the updated params back to NavigationView
        navView.layoutParams = layoutParams

        // With a null tint list the menu icons are drawn in their own colours.
        navView.itemIconTintList = null

        navView.setNavigationItemSelectedListener {
            drawerLayout.closeDrawers()
            false
        }
        // This listener takes the place of the one set just above, since a NavigationView holds
        // one item-selected listener.
        navView.setNavigationItemSelectedListener(listeners.MenuSelectionListener(this, navView))

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val toggle = DrawerToggleHelper(requireActivity(), drawerLayout, toolbar).arrowDrawable
        // Tint the drawer arrow white
        val paint = toggle.paint
        // The drawable is invalidated only when the colour actually changes.
        if (Color.WHITE != paint.color) {
            // Only the arrow's paint colour changes; invalidateSelf makes it redraw with white.
            paint.color = Color.WHITE
            toggle.invalidateSelf()
        }

        val drawerListener = DrawerListener(this)
        drawerLayout.addDrawerListener(drawerListener)

        // Settings entry in the first navigation header view
        navView.getHeaderView(0).findViewById<View>(R.id.settings).setOnClickListener(
            View.OnClickListener { v: View? ->

                if (MyApp.debugMode) {
                    // With debugMode set and no premium, navigation happens inside the ad
                    // manager's callback; in every other case it happens at once.
                    if (!BillingHelper.isPremium) {
                        InterstitialAdManager.showAd(requireActivity()) {
                            MainActivity.router().navigate(R.id.action_mainFragment_to_settingFragment, null)
                        }
                    } else MainActivity.router().navigate(R.id.action_mainFragment_to_settingFragment, null)
                } else {
                    MainActivity.router().navigate(R.id.action_mainFragment_to_settingFragment, null)
                }
            },
        )
    }

    /**
     * Premium hides the frame; a non-premium user with rewardedEnabled gets it VISIBLE; in any
     * other case it keeps its current visibility.
     */
    fun updateBannerVisibility() {
        if (BillingHelper.isPremium == true) {
            MainActivity.adFrame().setVisibility(View.GONE)
        } else
            if (MyApp.rewardedEnabled) {
                MainActivity.adFrame().setVisibility(View.VISIBLE)
            }
    }

    override fun onResume() {
        super.onResume()
        updateBannerVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing here stops the activity-owned callback from handling back presses once this
        // view is gone.
        backCallback.remove()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Reset on every result; set true only for request code 102 when the first result is
        // granted and the first permission is READ_EXTERNAL_STORAGE.
        BillingHelper.isInitialized = false
        if (requestCode == 102) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissions.firstOrNull() == Manifest.permission.READ_EXTERNAL_STORAGE) {

                    BillingHelper.isInitialized = true

                    // Android 11+ requires MANAGE_EXTERNAL_STORAGE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API 30 and later without all-files access, the settings screen for
                        // this package opens with request code 101.
                        if (!Environment.isExternalStorageManager()) {
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            val uri = Uri.fromParts("package", MainActivity.instance().packageName, null)
                            intent.setData(uri)
                            startActivityForResult(intent, 101)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cleared on every activity result, including the return from the all-files access screen.
        BillingHelper.isInitialized = false

        // Handle MANAGE EXTERNAL STORAGE permission for Android 30+
        when (requestCode) {
            // Both outcomes set foregroundAdCount to 0; below API 30 nothing changes.
            101 -> {//PERMISSION MANAGE_EXTERNAL_STORAGE for setting
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        MyApp.foregroundAdCount = 0
                        // Permission granted by the user
                    } else {
                        // Permission denied by the user
                        MyApp.foregroundAdCount = 0
                    }
                }
            }
        }
    }
    @SuppressLint("InflateParams")
    private fun showUpdateDialog() {
        val dialogBuilderAlert: AlertDialog.Builder?
        var dialogView: View? = null

        // Without an attached activity the builder is null, every step below is skipped and no
        // dialog is shown.
        dialogBuilderAlert = activity?.let { AlertDialog.Builder(it) }
        val inflater = layoutInflater

        // Inflated with a null parent, so the layout's root params are not resolved against a
        // container.
        dialogView = inflater.inflate(R.layout.update_recource_item, null)

        if (dialogBuilderAlert != null) {
            dialogBuilderAlert.setView(dialogView)
        }
        if (dialogBuilderAlert != null) {
            dialogBuilderAlert.setView(dialogView)
        }
        if (dialogBuilderAlert != null) {
            dialogBuilderAlert.setPositiveButton("Update") { dialogInterface: DialogInterface?, i: Int ->
                // Handle update action
            }
        }
        if (dialogBuilderAlert != null) {
            dialogBuilderAlert.setNegativeButton("Cancel") { dialogInterface: DialogInterface?, i: Int ->
                // Handle cancel action
            }
        }

        // Show dialog
        dialogBuilderAlert?.create()?.show()
    }
    /**
     * Same gating as the settings header: the ad is shown first only when debugMode is set and the
     * user is not premium, then the empty files cleaner screen opens.
     */
    private fun showAdThenProceed() {
        if (MyApp.debugMode) {
            if (!BillingHelper.isPremium) {
                InterstitialAdManager.showAd(requireActivity()) {
                    MainActivity.router().navigate(R.id.action_mainFragment_to_emptyFilesCleanerFragment, null)
                }
            } else {
                MainActivity.router().navigate(R.id.action_mainFragment_to_emptyFilesCleanerFragment, null)
            }
        } else {
            MainActivity.router().navigate(R.id.action_mainFragment_to_emptyFilesCleanerFragment, null)
        }
    }

    companion object {

        @JvmField
        val INITIAL_STATE = 0
    }
}
