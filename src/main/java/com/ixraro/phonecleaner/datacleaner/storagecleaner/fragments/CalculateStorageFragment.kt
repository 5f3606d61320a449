package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments

import androidx.navigation.Navigation.findNavController as findRouteController
import androidx.navigation.NavController
import androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope as scopeOf
import kotlinx.coroutines.launch as launchTask
import app.tasks.CalculateStorageClickListener
import app.tasks.CalculateStorageProgressRunnable
import app.tasks.refreshImageList
import app.premium.BillingHelper
import androidx.activity.ScreenBackCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

class CalculateStorageFragment : Fragment() {

    lateinit var navController: NavController
    private lateinit var animationView: LottieAnimationView

    private lateinit var btnBack:ImageView
    private lateinit var proceedTv : View
    private lateinit var scanningTv : TextView
    private lateinit var tvCompleted : TextView
    lateinit var tvStatus : TextView
    lateinit var splashProgress : ProgressBar
    private lateinit var lottieView : LottieAnimationView
    private lateinit var progressLayout  : View
    private lateinit var backCallback: ScreenBackCallback
    @JvmField var analytics: FirebaseAnalytics? = null
    private lateinit var myApp: MyApp
    @JvmField val extras = Bundle()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the application object is a MyApp and throws ClassCastException
        // otherwise. onPause and onResume only read myApp, so they fail if they run before this assignment.
        myApp = context.applicationContext as MyApp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // backCallback, animationView and lottieView are lateinit. If this runs before onCreateView and onViewCreated have
        // assigned them, it throws UninitializedPropertyAccessException.
        backCallback.remove()
        animationView.cancelAnimation()
        lottieView.cancelAnimation()

    }
    override fun onPause() {
        super.onPause()
        // Only checks that myApp has been initialized
        myApp
    }

    override fun onResume() {
        super.onResume()
        // Only checks that myApp has been initialized
        myApp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        analytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        MyApp.foregroundAdCount = 1
        MainActivity.adFrame().setVisibility(View.GONE)

        // Back press handling
        backCallback = ScreenBackCallback(4, this)
        // The callback is registered with the activity as its lifecycle owner, not with this
        // fragment's view. Its only handling shown here is the remove() call in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            backCallback
        )
        return inflater.inflate(R.layout.fragment_calculate_storage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findRouteController(view)

        animationView = view.findViewById(R.id.animationView)
        proceedTv = view.findViewById(R.id.proceedTv)
        scanningTv = view.findViewById(R.id.scanningTv)
        tvStatus = view.findViewById(R.id.tvStatus)
        tvCompleted = view.findViewById(R.id.tvCompleted)
        lottieView = view.findViewById(R.id.lottieView)
        splashProgress = view.findViewById(R.id.splashProgress)
        progressLayout = view.findViewById(R.id.progressLayout)
        btnBack = view.findViewById(R.id.btnBack)
        proceedTv.setOnClickListener(CalculateStorageClickListener(this, 2))

        // Premium users never see the ad frame. Other users see it only when nativeEnabled;
        // otherwise it stays GONE as set in onCreateView.
        if (BillingHelper.isPremium == true) {
            MainActivity.adFrame().setVisibility(View.GONE)
        } else{
            if(MyApp.nativeEnabled) {
                MainActivity.adFrame().setVisibility(View.VISIBLE)
            }
        }

        btnBack.setOnClickListener {
            // A click is ignored while the fragment is not added, so navigation never runs from a
            // detached fragment.
            if (isAdded) {
                MainActivity.instance().optimizeClicked = true
                MainActivity.router().navigate(R.id.action_calculateStorageFragment_to_mainFragment, null)
            }
        }


        // The catch covers only an exception thrown while launching the task.
        try {
            scopeOf(viewLifecycleOwner).launchTask {
                refreshImageList()
            }
        } catch (e: Exception) {
            tvCompleted.setText(context?.getString(R.string.something_went_wrong))
            proceedTv.setOnClickListener {
                if(isAdded){
                    MainActivity.instance().optimizeClicked = true
                    MainActivity.router().navigate(R.id.action_calculateStorageFragment_to_mainFragment, null)
                }
            }
            showCompleted()
        }

        val circularProgressCard=view.findViewById<View>(R.id.cardCirProgressBar)
        circularProgressCard.setOnClickListener {
            if(isAdded){
                MainActivity.instance().optimizeClicked = true
                MainActivity.router().navigate(R.id.action_calculateStorageFragment_to_mainFragment, null)
            }
        }
    }

    fun showConfirmDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // Inflate the custom layout
        builder.setView(R.layout.dialog_exit)
        val dialog = builder.create()
        dialog.show()

        // Make background transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Access views from the inflated layout
        val btnExit = dialog.findViewById<AppCompatButton>(R.id.btn_exit)
        // These lookups come after show(), because the dialog content is only installed by then.
        val btnStay = dialog.findViewById<AppCompatButton>(R.id.btn_stay)

        // Handle button clicks
        btnExit.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the same task.
            requireActivity().finishAffinity()
        }

        btnStay.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun startScanning() {
        for (v in arrayOf(animationView, scanningTv, progressLayout, splashProgress)) v.visibility = View.VISIBLE
    }

    fun updateProgress(percent: Int, scanned: Int) = CalculateStorageProgressRunnable(this, percent, percent).run()

    /**
     * The animation and progress views become INVISIBLE and keep their layout space, while
     * scanningTv becomes GONE and collapses.
     */
    fun showCompleted() {
        lottieView.setAnimation(R.raw.storage_ok3x)
        lottieView.playAnimation()
        proceedTv.setVisibility(View.VISIBLE)
        tvCompleted.setVisibility(View.VISIBLE)
        animationView.setVisibility(View.INVISIBLE)
        scanningTv.setVisibility(View.GONE)
        progressLayout.setVisibility(View.INVISIBLE)
        splashProgress.setVisibility(View.INVISIBLE)
    }

    companion object {

        @JvmField
        val INITIAL_STATE = 0
    }



}
