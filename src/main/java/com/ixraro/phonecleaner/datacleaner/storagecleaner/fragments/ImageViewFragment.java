/*
 * Displays one image whose URI string arrives in the imageUri argument. onCreateView reads that
 * argument and inflates the layout. onViewCreated then registers the back callback, loads the
 * image into imgViewer with Glide, and wires the back area and share button to
 * ImageViewClickListener. onDestroyView removes the callback that onViewCreated added.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments;

import android.os.Bundle;

import app.util.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ScreenBackCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import tasks.ImageViewClickListener;

public final class ImageViewFragment extends Fragment {
    public ScreenBackCallback backCallback;
    public ImageView imageView;
    public String imageUri;
    public static final int NO_FLAG = 0;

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

    /**
     * Unlike the other screens, the back callback is registered here rather than in onCreateView(). This
     * relies on onCreateView() having run first, because it stores the imageUri loaded below.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(view, "view");
        this.backCallback = new ScreenBackCallback(7, this);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FragmentActivity activity = requireActivity();
        ScreenBackCallback backCallback = this.backCallback;
        if (backCallback == null) {
            CommonUtils.throwLateinitNotInitialized("callback");
            throw null;
        }
        dispatcher.addCallback(activity, backCallback);
        // The returned controller is not kept; the call throws if this fragment is not inside a
        // navigation host, so a wrongly hosted screen fails here.
        NavHostFragment.findNavController(this);
        View imgViewer = view.findViewById(R.id.imgViewer);
        CommonUtils.checkNotNullWithSuffix(imgViewer, "findViewById(...)");
        this.imageView = (ImageView) imgViewer;
        // Glide.with(this) ties the request to this fragment's lifecycle, so loading stops along
        // with it.
        RequestManager requestManager = Glide.with(this);
        // Builds a Drawable request for the stored URI string, with R.mipmap.ic_launcher passed
        // through e().
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(this.imageUri).e(R.mipmap.ic_launcher);
        ImageView imageView = this.imageView;
        if (imageView == null) {
            CommonUtils.throwLateinitNotInitialized("imageView");
            throw null;
        }
        requestBuilder.into(imageView);
        // Index 0 goes to the back area and 1 to the share button, both listeners bound to this
        // fragment.
        view.findViewById(R.id.backLayout).setOnClickListener(new ImageViewClickListener(this, 0));
        view.findViewById(R.id.sharegalleryimg).setOnClickListener(new ImageViewClickListener(this, 1));
    }

    /**
     * imageUri is null when the arguments lack that key. requireArguments() supplies the arguments, so the
     * fragment must be created with a bundle.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        this.imageUri = requireArguments().getString("imageUri");
        return inflater.inflate(R.layout.canvasframes, container, false);
    }
}
