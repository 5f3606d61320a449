/*
 * ImageLoadCoroutine launches this coroutine body on the fragment's view lifecycle scope after it
 * attaches the adapter. Besides the visibility switch, the non-empty case asks an already-set
 * adapter to rebind every row. The body does not suspend.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

/**
 * Re-applies the list or empty-view toggle from the current MainActivity.images, which may have
 * changed since ImageLoadCoroutine ran.
 */
public final class ImageEmptyStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageFragment fragment;

    /**
     * The completion continuation is passed with arity 2, matching the Function2 that launch
     * invokes with a scope and a continuation.
     */
    public ImageEmptyStateCoroutine(ImageFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ImageEmptyStateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit, so each launch gets its own state.
        return ((ImageEmptyStateCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        View view;
        if (MainActivity.images.isEmpty()) {
            view = this.fragment.recyclerView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
            }

            view.setVisibility(View.GONE);
            view = this.fragment.emptyView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("emptyView");
            }

            view.setVisibility(View.VISIBLE);
        } else {
            view = this.fragment.recyclerView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
            }

            view.setVisibility(View.VISIBLE);
            view = this.fragment.emptyView;
            if (view == null) {
                CommonUtils.throwLateinitNotInitialized("emptyView");
            }

            view.setVisibility(View.GONE);
            RecyclerView.Adapter currentAdapter = this.fragment.imageAdapter;
            // The adapter is notified only when one has been set; the list and empty views are
            // still toggled when it is null.
            if (currentAdapter != null) {
                RecyclerView.Adapter adapter = this.fragment.imageAdapter;
                if (adapter == null) {
                    CommonUtils.throwLateinitNotInitialized("imageAdapter");
                }

                adapter.notifyDataSetChanged();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
