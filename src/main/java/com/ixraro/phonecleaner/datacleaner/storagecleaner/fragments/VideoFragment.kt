/*
 * Shows a grid of VideoItem entries, whose ids are MediaStore video ids, and lets the user open
 * one in a player screen or delete it while the list position is kept. The list and adapter are
 * built in setupViews() from onViewCreated(), and each onResume() launches VideoListLoader on the
 * view's lifecycle scope. The first visible row moves from the scroll_position argument, or from
 * onPause(), into VideoViewModel.scrollPosition, which VideoListObserver watches. On Android 10
 * and later, deletion goes through the ContentResolver. If the system asks for user consent, the
 * uri waits in pendingDeleteUri and is retried in onActivityResult(). Every fifth successful
 * direct delete can show an interstitial ad to users who are not premium.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments

import app.storage.adapters.DialogDismissListener
import app.storage.adapters.VideoAdapter
import adapters.VideoCallback
import adapters.VideoItemListener
import app.ads.InterstitialAdManager
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentSender
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.ScreenBackCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DeleteAdCallback
import androidx.appcompat.app.AlertDialog
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import androidx.lifecycle.ViewModelProvider as ViewModelProviderCompat
import kotlinx.coroutines.launch
import model.VideoItem
import app.premium.BillingHelper
import prefs.PreferenceUtils as PrefsHelper
import app.tasks.DeleteConfirmListener
import app.tasks.VideoListLoader
import app.tasks.VideoListObserver
import app.ui.ClickHandler
import viewmodel.VideoViewModel

/**
 * The fragment is passed twice to VideoAdapter in setupViews(), as VideoItemListener and
 * VideoCallback, which is where openVideoPlayer() and showDeleteConfirmDialog() come from.
 */
class VideoFragment : Fragment(), VideoItemListener, VideoCallback {
    /**
     * Used as the request code when launching the consent prompt. onActivityResult() only acts on results that
     * carry this code.
     */
    val deleteRequestCode = 22

    /**
     * These lateinit fields are set only in setupViews(). onPause(), openVideoPlayer() and
     * deleteVideo() read them, so they rely on onViewCreated() having run first.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: TextView
    lateinit var videoAdapter: VideoAdapter
    /**
     * The adapter shares this list by reference, so a row disappears by removing its entry here
     * and then notifying the adapter.
     */
    lateinit var videoList: ArrayList<VideoItem>
    lateinit var viewModel: VideoViewModel
    val permissionRequestCode = 1

    /**
     * Read from the arguments in onCreateView() and pushed into the ViewModel in onViewCreated().
     */
    var scrollPosition: Int = NO_POSITION
    lateinit var backCallback: ScreenBackCallback
    /**
     * Set only in the consent branch of deleteVideo() and read by onActivityResult().
     */
    var pendingDeleteUri: Uri? = null

    companion object {
        /**
         * Fallback used when the arguments carry no scroll_position key.
         */
        const val NO_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The callback is registered with the activity as its owner. onDestroyView() removes it,
        // so a recreated view does not stack a second callback on the dispatcher.
        backCallback = ScreenBackCallback(8, this)
        if (arguments != null) {
            scrollPosition = requireArguments().getInt("scroll_position", NO_POSITION)
        }
        // Hides the shared ad frame while the view is built. onViewCreated() shows it again only
        // for users who are not premium when MyApp.notifyEnabled is set.
        MainActivity.adFrame().visibility = View.GONE
        val dispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(requireActivity(), backCallback)
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the player screen. The view lifecycle
        // scope cancels the coroutine if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(block = VideoListLoader(this, null))
    }

    /**
     * Each call builds a new empty list and adapter, so a second call, such as the one from
     * onRequestPermissionsResult(), drops any rows already shown.
     */
    fun setupViews() {
        recyclerView = requireView().findViewById(R.id.videosRV)
        MainActivity.onContentShown()
        recyclerView.layoutManager = GridLayoutManager()
        videoList = ArrayList()
        videoAdapter = VideoAdapter(videoList, requireContext(), this, this)
        emptyView = requireView().findViewById(R.id.emptyView)
        recyclerView.adapter = videoAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The selection counter starts at zero on every new view.
        view.findViewById<TextView>(R.id.selectedCount).text = 0.toString()
        if (BillingHelper.isPremium == true) {
            MainActivity.adFrame().visibility = View.GONE
        } else if (MyApp.notifyEnabled) {
            MainActivity.adFrame().visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.backImg).setOnClickListener(ClickHandler(this, 8))
        // The ViewModel is scoped to this fragment and outlives the view, while the observer is
        // tied to the view lifecycle.
        viewModel = ViewModelProviderCompat(this).get(VideoViewModel::class.java)
        viewModel.scrollPosition.observe(viewLifecycleOwner, VideoListObserver(this))
        // This replaces any position the ViewModel kept from onPause() with the argument value, or
        // with NO_POSITION when there was none.
        viewModel.scrollPosition.value = scrollPosition
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            permissionRequestCode -> {
                // Both the first and the second grant result must be granted. Any other outcome
                // only shows the permission toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    setupViews()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.permission), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager set in
        // setupViews().
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        viewModel.scrollPosition.value = currentPosition
    }

    override fun openVideoPlayer(videoUri: String) {
        val bundle = Bundle().apply {
            putString("videoUri", videoUri)
            // The current first visible row goes with the navigation under scroll_position, the
            // same key that onCreateView() reads.
            putInt("scroll_position", (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        }
        findNavController().navigate(R.id.action_videoFragment_to_videoPlayer, bundle)
    }

    override fun showDeleteConfirmDialog(position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.delete_confirm))
        // The position is captured when the dialog opens, so it refers to the row that was tapped
        // at that moment.
        builder.setPositiveButton(getString(R.string.delete), DeleteConfirmListener(this, position))
        builder.setNegativeButton(getString(R.string.cancel), DialogDismissListener(5))
        builder.create().show()
    }

    /**
     * Deletes by MediaStore id. On success the row is removed locally. Every other outcome ends in
     * a toast, and below Android 10 nothing is deleted.
     */
    fun deleteVideo(position: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Safety: Check invalid index
            if (position < 0 || position >= videoList.size) return

            // For example, id 42 gives the external video content uri with /42 appended.
            val uri: Uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoList[position].id)
            val resolver: ContentResolver = requireActivity().contentResolver
            try {
                val deleted = resolver.delete(uri, null, null)
                if (deleted > 0) {
                    videoList.removeAt(position)
                    videoAdapter.notifyItemRemoved(position)
                    // Rebinds the rows from position onward so their adapter positions stay
                    // correct. For example, removing position 2 from 6 items leaves 5, refreshed
                    // from 2.
                    videoAdapter.notifyItemRangeChanged(position, videoList.size)

                    // Interstitial ad
                    // The counter is persisted, so the cycle continues across sessions. For
                    // example, a stored 4 becomes 5, and the ad is due.
                    var adCounter = PrefsHelper.getInt(context, "adShowCounterVideoDel")
                    // The counter grows and is stored on every successful delete, premium or not.
                    // A stored 5 becomes 6, and 6 % 5 is 1, so no ad is due and the success toast
                    // shows.
                    val shouldShowAd = run {
                        adCounter += 1
                        val show = adCounter != 0 && adCounter % 5 == 0
                        PrefsHelper.putInt(adCounter, context, "adShowCounterVideoDel")
                        show
                    }

                    // When the ad is shown, the success toast is skipped here. Premium users
                    // always reach the toast branch, even when the ad is due.
                    if (shouldShowAd && !BillingHelper.isPremium) {
                        if (!BillingHelper.isPremium) {
                            InterstitialAdManager.showAd(requireActivity(), DeleteAdCallback(this, 2))
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
                }
            } catch (e: RecoverableSecurityException) {
                // Opens the system consent prompt. Its result arrives in onActivityResult() with
                // deleteRequestCode.
                val intentSender: IntentSender = e.userAction.actionIntent.intentSender
                try {
                    startIntentSenderForResult(intentSender, deleteRequestCode, null, 0, 0, 0, null)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                    Toast.makeText(requireContext(), getString(R.string.failed_to_delete), Toast.LENGTH_SHORT).show()
                }

                // Kept so that onActivityResult() can retry this uri once the user approves. It is set even when
                // the prompt failed to open.
                pendingDeleteUri = uri
            } catch (e: Exception) {
                // Any other failure, including a SecurityException that is not recoverable, ends
                // in the generic failure toast.
                e.printStackTrace()
                Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.requires_above_9), Toast.LENGTH_SHORT).show()
        }
    }


    // Handle pending delete after user grants permission
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry any other request code are ignored.
        if (requestCode == deleteRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an approved prompt with a stored uri leads to a retry. A cancelled prompt,
                // or RESULT_OK with no uri, falls through to the denial toast.
                pendingDeleteUri?.let { uri ->
                    val resolver = requireActivity().contentResolver
                    try {
                        val deleted = resolver.delete(uri, null, null)
                        if (deleted > 0) {
                            // Matching by uri finds the right row even if positions shifted while
                            // the prompt was open. When nothing matches, the list is left
                            // unchanged.
                            val index = videoList.indexOfFirst { it.videoUri == uri }
                            if (index != -1) {
                                videoList.removeAt(index)
                                videoAdapter.notifyItemRemoved(index)
                            }
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
                    }
                    // Returning here skips the denial toast. A retry that succeeds shows no toast
                    // and does not advance the ad counter.
                    return
                }
            }
            Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        }
    }
}
