package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import callbacks.IndexedCallback;

import androidx.navigation.fragment.NavHostFragment;

import ui.ViewHelper;

import app.util.CommonUtils;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ScreenBackCallback;
import androidx.fragment.app.Fragment;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import app.tasks.VideoCompletionListener;
import app.tasks.VideoPreparedListener;
import app.tasks.VideoViewClickListener;

import app.premium.BillingHelper;

/**
 * Full-screen player for one video. Its arguments carry the URI and the list scroll position,
 * which navigateBack hands back unchanged.
 */
public final class VideoViewFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public String videoUri;
    public int scrollPosition;

    public VideoView videoView;
    public MediaController mediaController;

    @Override
    public final void onDestroyView() {
        // flags that the lifecycle callback ran
        super.onDestroyView();
        // videoView and mediaController stay null until onViewCreated runs, so these checks let the teardown
        // run before that without a NullPointerException.
        if (this.videoView != null) {
            this.videoView.stopPlayback();
            this.videoView.pause();
            // Controller and view are unlinked in both directions, so neither keeps a reference to
            // the other after teardown.
            this.videoView.setMediaController(null);
        }
        if (this.mediaController != null) {
            this.mediaController.hide();
            this.mediaController.setAnchorView(null);
        }
    }

    @Override
    public final void onDetach() {
        // flags that the lifecycle callback ran
        super.onDetach();
        if (this.videoView != null) {
            this.videoView.stopPlayback();
            this.videoView.pause();
            this.videoView.setMediaController(null);
        }
        if (this.mediaController != null) {
            this.mediaController.hide();
            this.mediaController.setAnchorView(null);
        }
    }

    @Override
    public final void onPause() {
        // flags that the lifecycle callback ran
        super.onPause();
        if (this.videoView != null) {
            this.videoView.stopPlayback();
            this.videoView.pause();
            this.videoView.setMediaController(null);
        }
        if (this.mediaController != null) {
            this.mediaController.hide();
            this.mediaController.setAnchorView(null);
        }
    }

    @Override
    public final void onStop() {
        // flags that the lifecycle callback ran
        super.onStop();
        if (this.videoView != null) {
            this.videoView.stopPlayback();
            this.videoView.pause();
            this.videoView.setMediaController(null);
        }
        if (this.mediaController != null) {
            this.mediaController.hide();
            this.mediaController.setAnchorView(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.videoView = (VideoView) view.findViewById(R.id.videoView);

        this.mediaController = new MediaController(requireActivity());


        // Premium users never see the banner. Otherwise it is shown only when splashAdEnabled is
        // set, and it stays GONE as onCreateView left it.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            MainActivity.adFrame().setVisibility(View.GONE);
        } else if (MyApp.splashAdEnabled) {
            MainActivity.adFrame().setVisibility(View.VISIBLE);
        }

        // With D null the video is never loaded or wired, but back handling and the click
        // listeners below are still set.
        if (getArguments() != null) {
            this.videoView.setVideoURI(Uri.parse(this.videoUri));
            this.videoView.setMediaController(this.mediaController);
            this.mediaController.setAnchorView(this.videoView);

            this.videoView.setOnPreparedListener(new VideoPreparedListener(this));

            this.videoView.setOnCompletionListener(new VideoCompletionListener());
        }
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        IndexedCallback backAction = new IndexedCallback(this, 5);
        dispatcher.addCallback(getViewLifecycleOwner(), new ScreenBackCallback(backAction, true));
        ViewHelper.setUp(view);
        view.findViewById(R.id.backButton).setOnClickListener(new VideoViewClickListener(this, 0));
        view.findViewById(R.id.playerBack).setOnClickListener(new VideoViewClickListener(this, 1));

    }

    /**
     * Expects onViewCreated to have run, because it dereferences videoView and mediaController without the
     * null checks the lifecycle teardown uses.
     */
    public final void navigateBack() {
        // Stop video playback
        this.videoView.stopPlayback();
        this.mediaController.hide();
        this.mediaController.setAnchorView(null);
        this.videoView.setMediaController(null);

        Bundle bundle = new Bundle();
        // These are the same keys onCreateView reads, so the values pass through unchanged to the target
        // screen.
        bundle.putString("videoUri", this.videoUri);
        bundle.putInt("scroll_position", this.scrollPosition);

        NavHostFragment.findNavController(this).navigate(R.id.action_videoViewFragment_to_videoFragment, bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.videoUri = requireArguments().getString("videoUri");
        // A missing scroll_position falls back to 0, which equals DEFAULT_INDEX.
        this.scrollPosition = requireArguments().getInt("scroll_position", 0);
        // The banner is hidden before the layout inflates. onViewCreated may show it again for non-premium
        // users when splashAdEnabled is set.
        MainActivity.adFrame().setVisibility(View.GONE);
        return inflater.inflate(R.layout.f_videoviewer, container, false);
    }

    @Override
    public final void onDestroy() {
        // flags that the lifecycle callback ran
        super.onDestroy();
        if (this.videoView != null) {
            this.videoView.stopPlayback();
            this.videoView.pause();
            this.videoView.setMediaController(null);
        }
        if (this.mediaController != null) {
            this.mediaController.hide();
            this.mediaController.setAnchorView(null);
        }
    }
}
