package app.tasks;

import android.view.View;

import app.core.AppContextProvider;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

/**
 * Re-applies the list or empty-view toggle from the current MainActivity.imageList, which may have
 * changed since ImageLoadCoroutine ran.
 */
public final class ImageEmptyStateCoroutine extends N4.g_2 implements S4.p_2 {
    public final ImageFragment fragment;

    public ImageEmptyStateCoroutine(ImageFragment fragment, L4.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final L4.e_2 create(Object value, L4.e_2 completion) {
        return new ImageEmptyStateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageEmptyStateCoroutine) this.create((kotlinx.coroutines.F_2) p1, (L4.e_2) p2)).invokeSuspend(I4.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l3.b_2.m(result);
        View view;
        try {
            AppContextProvider companion = MainActivity.Companion;
        } catch (Exception e) {

        }

        AppContextProvider companion = MainActivity.Companion;

        // With no images, only visibility changes and the adapter is not touched.
        if (MainActivity.imageList.isEmpty()) {
            view = this.fragment.recyclerView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
            }

            view.setVisibility(8);
            view = this.fragment.emptyView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("emptyView");
            }

            view.setVisibility(0);
        } else {
            view = this.fragment.recyclerView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
            }

            view.setVisibility(0);
            view = this.fragment.emptyView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("emptyView");
            }

            view.setVisibility(8);
            o0.H_2 currentAdapter = this.fragment.imageAdapter;
            // If the adapter was never assigned, only visibility changes and d() is not called.
            if (currentAdapter != null) {
                o0.H_2 adapter = this.fragment.imageAdapter;
                if (adapter == null) {
                    CommonUtils.throwLateinitNotInitialized("imageAdapter");
                }

                adapter.d();
            }
        }

        return I4.t_2.a;
    }
}
