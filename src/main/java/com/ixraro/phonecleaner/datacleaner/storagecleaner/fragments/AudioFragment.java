/*
 * Screen that lists audio files in a RecyclerView and deletes them through the MediaStore content
 * resolver. onCreateView registers a back callback and hides the banner. onViewCreated binds a
 * MediaFileAdapter to audioList and calls loadAudio, which runs AudioLoader on the IO dispatcher
 * in the view's lifecycle scope. deleteAudio removes a row together with the matching list entry.
 * When the system needs the user's consent first, it launches a prompt whose answer returns in
 * onActivityResult under deleteRequestCode and triggers a reload. onDestroyView removes the back
 * callback that onCreateView added.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import android.os.Bundle;

import common.AppUtils;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.ScreenBackCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import app.ads.InterstitialAdManager;
import app.premium.BillingHelper;
import app.storage.adapters.MediaFileAdapter;
import adapters.MediaFileCallback;
import callbacks.ActivityCallback;
import kotlinx.coroutines.BuildersKt;
import app.tasks.AudioLoader;
import app.ui.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import model.AudioItem;

public final class AudioFragment extends Fragment implements MediaFileCallback {
    public static final int INITIAL_STATE = 0;
    public RecyclerView recyclerView;
    public MediaFileAdapter audioAdapter;
    /**
     * Created anew in each onCreateView and removed in onDestroyView.
     */
    public ScreenBackCallback backPressedCallback;
    public final int deleteRequestCode;
    /**
     * The same list object becomes the adapter's items, so removing an entry here changes what the
     * adapter shows.
     */
    public List audioList;

    public AudioFragment() {
        // onActivityResult checks this request code to recognise the result of the delete consent prompt.
        this.deleteRequestCode = 1234;
        this.audioList = new ArrayList();
    }

    /**
     * Deletes the item at position. The same index is removed from audioList and reported to the
     * adapter, so position must still match the list.
     */
    public static void deleteAudio(AudioFragment audioFragment, int position, AudioItem audioModel) {
        // A null fragment or item throws here, before any row is touched.
        CommonUtils.checkParameterNotNull(audioFragment, "this$0");
        CommonUtils.checkParameterNotNull(audioModel, "$audioModel");
        // The MediaStore row is addressed by its id; an id of 42 gives the external audio URI
        // with /42 appended.
        Uri audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioModel.id);
        CommonUtils.checkNotNullWithSuffix(audioUri, "withAppendedId(...)");
        ContentResolver contentResolver = audioFragment.requireContext().getContentResolver();
        try {
            // delete returns the number of rows removed. A result of 0 means nothing was deleted,
            // and the else branch shows a failure toast.
            if (contentResolver.delete(audioUri, null, null) > 0) {
                audioFragment.audioList.remove(position);
                RecyclerView.Adapter adapter = audioFragment.audioAdapter;
                if (adapter == null) {
                    CommonUtils.throwLateinitNotInitialized("audioAdapter");
                    throw null;
                }
                // notifyItemRemoved animates the removed row. notifyDataSetChanged then rebinds
                // every row, so the positions after it are current.
                adapter.notifyItemRemoved(position);
                RecyclerView.Adapter adapter2 = audioFragment.audioAdapter;
                if (adapter2 == null) {
                    CommonUtils.throwLateinitNotInitialized("audioAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                // Only non-premium users see an interstitial after a successful delete. isPremium
                // is unboxed here, so it must already be loaded.
                if (!BillingHelper.isPremium) {
                    InterstitialAdManager.showAd(audioFragment.requireActivity(), new ActivityCallback(audioFragment, 1));
                }
            } else {
                Toast.makeText(audioFragment.requireContext(), audioFragment.getString(R.string.delete_failure_message), Toast.LENGTH_SHORT).show();
            }
        } catch (RecoverableSecurityException e) {
            IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
            CommonUtils.checkNotNullWithSuffix(intentSender, "getIntentSender(...)");
            try {
                // The item is not removed at this point; onActivityResult reloads the list if the
                // user agrees.
                audioFragment.startIntentSenderForResult(intentSender, audioFragment.deleteRequestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
                Toast.makeText(audioFragment.requireContext(), audioFragment.getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e3) {
            e3.printStackTrace();
            Toast.makeText(audioFragment.requireContext(), audioFragment.getString(R.string.delete_failure_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OnBackPressedCallback callback = this.backPressedCallback;
        // backPressedCallback is created in onCreateView, so reaching here before onCreateView has run throws.
        if (callback != null) {
            callback.remove();
        } else {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The selection counter starts at 0 for each new view.
        CommonUtils.checkParameterNotNull(view, "view");
        ((TextView) view.findViewById(R.id.selectedCount)).setText(String.valueOf(0));
        View audioRecyclerView = requireView().findViewById(R.id.audioRecyclerView);
        CommonUtils.checkNotNullWithSuffix(audioRecyclerView, "findViewById(...)");
        this.recyclerView = (RecyclerView) audioRecyclerView;
        ((RecyclerView) audioRecyclerView).setLayoutManager(new LinearLayoutManager(1));
        MediaFileAdapter mediaFileAdapter = new MediaFileAdapter();
        // The adapter's timestamp starts at 0, and the adapter reports back to this fragment as
        // its MediaFileCallback.
        mediaFileAdapter.timestamp = 0L;
        mediaFileAdapter.context = requireContext();
        mediaFileAdapter.items = this.audioList;
        mediaFileAdapter.callback = this;
        this.audioAdapter = mediaFileAdapter;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            CommonUtils.throwLateinitNotInitialized("recyclerView");
            throw null;
        }
        recyclerView.setAdapter(mediaFileAdapter);
        // The empty marker reflects audioList at this moment, before loadAudio has filled it.
        requireView().findViewById(R.id.audioEmpty).setVisibility(this.audioList.isEmpty() ? View.VISIBLE : View.GONE);
        loadAudio();
        // Premium users never see the banner. Otherwise it is shown only when MyApp.adVisible is
        // set, and stays hidden as onCreateView left it when it is not.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            MainActivity.adFrame().setVisibility(View.GONE);
        } else if (MyApp.adVisible) {
            MainActivity.adFrame().setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.backButton).setOnClickListener(new ClickHandler(this, 5));
    }

    public final void loadAudio() {
        // The coroutine is tied to the view lifecycle owner, so getViewLifecycleOwner throws if
        // this is called while there is no view.
        BuildersKt.launch(AppUtils.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioLoader(this, null));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.deleteRequestCode) {
            // Consent was given, so the list is reloaded rather than the delete being retried here.
            if (resultCode == Activity.RESULT_OK) {
                loadAudio();
            } else {
                Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        this.backPressedCallback = new ScreenBackCallback(3, this);
        // The banner stays hidden while the view is built; onViewCreated decides whether to show it again.
        MainActivity.adFrame().setVisibility(View.GONE);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FragmentActivity activity = requireActivity();
        ScreenBackCallback callback = this.backPressedCallback;
        if (callback != null) {
            // With the activity as owner, the callback is enabled only while the activity is
            // started. onDestroyView removes it sooner so it does not outlive this view.
            dispatcher.addCallback(activity, callback);
            return inflater.inflate(R.layout.fragment_audio, container, false);
        }
        CommonUtils.throwLateinitNotInitialized("callback");
        throw null;
    }
}
