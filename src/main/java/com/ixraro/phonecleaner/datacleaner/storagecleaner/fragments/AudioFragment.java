package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import common.AppUtils;

import app.util.CommonUtils;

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
import androidx.activity.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MyApp;

import app.ads.InterstitialAdManager;
import app.premium.BillingHelper;
import app.storage.adapters.MediaFileAdapter;
import adapters.MediaFileCallback;
import banner.BannerManager;
import callbacks.ActivityCallback;
import kotlinx.coroutines.BuildersKt;
import app.tasks.AudioLoader;
import app.ui.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import support.RecyclerAdapter;

import model.AudioItem;

public final class AudioFragment extends Fragment implements MediaFileCallback {
    public static final int INITIAL_STATE = 0;
    public RecyclerView recyclerView;
    public MediaFileAdapter audioAdapter;
    public v_2 backPressedCallback;
    public final int deleteRequestCode;
    public List audioList;

    public AudioFragment() {
        // v checks this request code to recognise the result of the delete consent prompt.
        this.deleteRequestCode = 1234;
        this.audioList = new ArrayList();
    }

    /**
     * Deletes the item at position i. The same index is removed from audioList and reported to the
     * adapter, so i must still match the list.
     */
    public static void deleteAudio(AudioFragment audioFragment, int i, AudioItem audioModel) {
        CommonUtils.checkParameterNotNull(audioFragment, "this$0");
        CommonUtils.checkParameterNotNull(audioModel, "$audioModel");
        // The MediaStore row is addressed by its id; an id of 42 gives the external audio URI
        // with /42 appended.
        Uri audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioModel.id);
        CommonUtils.checkNotNullWithSuffix(audioUri, "withAppendedId(...)");
        ContentResolver contentResolver = audioFragment.Q().getContentResolver();
        try {
            // The list and adapter change only when the provider reports at least one deleted row.
            // Zero rows shows a toast instead.
            if (contentResolver.delete(audioUri, null, null) > 0) {
                audioFragment.audioList.remove(i);
                RecyclerAdapter adapter = audioFragment.audioAdapter;
                if (adapter == null) {
                    CommonUtils.throwLateinitNotInitialized("audioAdapter");
                    throw null;
                }
                adapter.notifyItemRemoved(i);
                RecyclerAdapter adapter2 = audioFragment.audioAdapter;
                if (adapter2 == null) {
                    CommonUtils.throwLateinitNotInitialized("audioAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                // The interstitial follows a successful delete for non-premium users only.
                if (!BillingHelper.isPremium) {
                    InterstitialAdManager.showAd(audioFragment.O(), new ActivityCallback(audioFragment, 1));
                }
            } else {
                Toast.makeText(audioFragment.Q(), audioFragment.m(2132017236), 0).show();
            }
        } catch (RecoverableSecurityException e) {
            RecoverableSecurityException recoverableSecurityException = e;
            IntentSender intentSenderActionIntent = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
            CommonUtils.checkNotNullWithSuffix(intentSenderActionIntent, "getIntentSender(...)");
            try {
                // V declares no SendIntentException; this keeps the catch below legal.
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                audioFragment.V(intentSenderActionIntent, audioFragment.deleteRequestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
                Toast.makeText(audioFragment.Q(), audioFragment.m(2132017256), 0).show();
            }
        } catch (SecurityException e3) {
            e3.printStackTrace();
            Toast.makeText(audioFragment.Q(), audioFragment.m(2132017236), 0).show();
        }
    }

    @Override
    public final void A() {
        mCalled = true;
        OnBackPressedCallback callback = this.backPressedCallback;
        // backPressedCallback is created in y, so reaching here before y has run throws.
        if (callback != null) {
            callback.b();
        } else {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
    }

    @Override
    public final void K(View view) {
        CommonUtils.checkParameterNotNull(view, "view");
        ((TextView) view.findViewById(2131362241)).setText(String.valueOf(0));
        View viewFindViewById = R().findViewById(2131361910);
        CommonUtils.checkNotNullWithSuffix(viewFindViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) viewFindViewById;
        Q();
        ((RecyclerView) viewFindViewById).setLayoutManager(new LinearLayoutManager(1));
        MediaFileAdapter mediaFileAdapter = new MediaFileAdapter();
        mediaFileAdapter.timestamp = 0L;
        mediaFileAdapter.context = Q();
        // The adapter holds audioList itself, so every change to the list needs a matching adapter
        // notification.
        mediaFileAdapter.items = this.audioList;
        mediaFileAdapter.callback = this;
        this.audioAdapter = mediaFileAdapter;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            CommonUtils.throwLateinitNotInitialized("recyclerView");
            throw null;
        }
        recyclerView.setAdapter(mediaFileAdapter);
        ((TextView) R().findViewById(2131362055)).setVisibility(this.audioList.isEmpty() ? 0 : 8);
        loadAudio();
        // Premium users never see the banner. Otherwise it is shown only when MyApp.adVisible is
        // set, and stays hidden as y left it when it is not.
        if (CommonUtils.equal(BillingHelper.isPremium, Boolean.TRUE)) {
            BannerManager bannerManager = MainActivity.bannerManager;
            MainActivity.adFrame().setVisibility(8);
        } else if (MyApp.adVisible) {
            BannerManager bannerManager = MainActivity.bannerManager;
            MainActivity.adFrame().setVisibility(0);
        }
        ((ConstraintLayout) view.findViewById(2131361917)).setOnClickListener(new ClickHandler(this, 5));
    }

    public final void loadAudio() {
        BuildersKt.launch(AppUtils.getLifecycleScope(n()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioLoader(this, null));
    }

    @Override
    public final void v(int i, int i2, Intent intent) {
        super.v(i, i2, intent);
        if (i == this.deleteRequestCode) {
            // -1 is Activity.RESULT_OK: consent was given, so the list is reloaded rather than the
            // delete being retried here.
            if (i2 == -1) {
                loadAudio();
            } else {
                Toast.makeText(Q(), m(2132017430), 0).show();
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        // The back callback is created before it is registered with the hosting activity below.
        this.backPressedCallback = new v_2(3, this);
        BannerManager bannerManager = MainActivity.bannerManager;
        // The banner stays hidden while the view is built; K decides whether to show it again.
        MainActivity.adFrame().setVisibility(8);
        OnBackPressedDispatcher dispatcher = O().getOnBackPressedDispatcher();
        FragmentActivity activity = O();
        v_2 callback = this.backPressedCallback;
        if (callback != null) {
            dispatcher.a(activity, callback);
            return inflater.inflate(2131558459, container, false);
        }
        CommonUtils.throwLateinitNotInitialized("callback");
        throw null;
    }
}
