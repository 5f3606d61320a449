/*
 * Runs in one pass with no suspension point. First it shows the loading views and resets the
 * selected counter; then it builds the adapter, stores it on the fragment, hides the loading views
 * again, and fills the summary before the visibility switch. Only a non-empty list gets the
 * adapter attached and an ImageEmptyStateCoroutine launched, and that coroutine repeats the
 * visibility check against whatever MainActivity.images holds when it runs. Each view field is
 * checked for null and reported as uninitialized before use.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SelectionCallback;
import app.core.AppContextProvider;
import format.ByteFormatter;
import model.ImageItem;
import app.storage.adapters.ImageAdapter;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds ImageFragment's image list. It clears every selection, creates a fresh ImageAdapter
 * over MainActivity.images, shows the totals, and switches between the list and the empty view.
 */
public final class ImageLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageFragment fragment;


    /**
     * The completion argument comes from the coroutine builder; arity 2 matches invoke's scope and
     * continuation parameters.
     */
    public ImageLoadCoroutine(ImageFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ImageLoadCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call makes a new instance for the given continuation and runs the body straight
        // away with Unit as the resume value.
        return ((ImageLoadCoroutine) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure's exception if the coroutine was resumed with one; no suspension
        // follows, so the whole body runs in one go.
        kotlin.ResultKt.throwOnFailure(result);

        View progressBar = this.fragment.progressBar;
        if (progressBar == null) {
            CommonUtils.throwLateinitNotInitialized("progressbar");
        }

        progressBar.setVisibility(View.VISIBLE); // Show loading progress

        View countView = this.fragment.imagesCountProgress;
        if (countView == null) {
            CommonUtils.throwLateinitNotInitialized("imagesCountProgress");
        }

        countView.setVisibility(View.VISIBLE);  // Show text view

        View view = this.fragment.summaryLayout;
        if (view == null) {
            CommonUtils.throwLateinitNotInitialized("summaryLayout");
        }

        ((TextView) view.findViewById(R.id.selectedCount)).setText(String.valueOf(0)); // Reset selected count

        ImageItem image;
        Iterator iterator = MainActivity.images.iterator();

        // Clears every checked flag so the new adapter starts with nothing selected. This mutates
        // the shared list, so other holders of MainActivity.images see the reset too.
        while (iterator.hasNext()) {
            image = (ImageItem) iterator.next();
            image.selected = false;
        }

        List items = MainActivity.images;

        SelectionCallback callback = new SelectionCallback(this.fragment, 16);

        Context context = AppContextProvider.getContext();

        Button deleteButton = this.fragment.actionButton;
        if (deleteButton == null) {
            CommonUtils.throwLateinitNotInitialized("deleteButton");
        }

        // Fields are assigned directly after the no-argument constructor. Both totals start at 0,
        // so the new adapter carries no size or click time over from an earlier one, and the
        // fragment serves as both callback and listener.
        ImageAdapter adapter = new ImageAdapter();
        adapter.totalSize = 0L;
        adapter.lastClickTime = 0L;
        adapter.context = context;
        // The adapter keeps a reference to the same list object, not a copy, so later changes to
        // MainActivity.images are visible to it.
        adapter.items = items;
        adapter.callback = this.fragment;
        adapter.listener = this.fragment;
        adapter.imageScreen = callback;
        adapter.actionButton = deleteButton;

        // Later readers such as DetailedStorageDialogListener and ImageEmptyStateCoroutine reach
        // this instance through the fragment field.
        this.fragment.imageAdapter = adapter;

        // The loading views are hidden right after the adapter is built, because nothing in
        // between suspends or loads.
        progressBar = this.fragment.progressBar;
        if (progressBar == null) {
            CommonUtils.throwLateinitNotInitialized("progressbar");
        }
        progressBar.setVisibility(View.GONE); // Hide loading progress

        countView = this.fragment.imagesCountProgress;
        if (countView == null) {
            CommonUtils.throwLateinitNotInitialized("imagesCountProgress");
        }

        countView.setVisibility(View.GONE);  // Hide text view

        // totalImageSize is the running byte total: it is reset, then each item's size is
        // added. Sizes 1,500,000 and 2,500,000 give 4,000,000 for ByteFormatter.
        this.fragment.totalImageSize = 0L;

        for (ImageItem item : (List<ImageItem>) MainActivity.images) {
            fragment.totalImageSize += item.size;
        }

        View summaryLayout = this.fragment.summaryLayout;
        if (summaryLayout == null) {
            CommonUtils.throwLateinitNotInitialized("summaryLayout");
        }

        // The count shown is the list size, not a selected count, since every selected flag was
        // just cleared; three images give a count of 3 and ByteFormatter's text for their summed
        // bytes.
        long totalSize = this.fragment.totalImageSize;

        int checkedCount = MainActivity.images.size();

        TextView selectedSizeText = summaryLayout.findViewById(R.id.totalItemSize);
        TextView selectedCountText = summaryLayout.findViewById(R.id.checkedCount);

        selectedSizeText.setText(ByteFormatter.formatSize(totalSize));
        // Concatenating with an empty string turns the int count into its decimal text.
        selectedCountText.setText(checkedCount + "");

        view = this.fragment.summaryLayout;
        if (view == null) {
            CommonUtils.throwLateinitNotInitialized("summaryLayout");
        }

        // The summary is made visible for empty and non-empty lists alike.
        view.setVisibility(View.VISIBLE);

        // For an empty list the adapter is built but never attached to the recycler view, and no
        // follow-up coroutine is launched.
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
            RecyclerView recyclerView = this.fragment.recyclerView;
            if (recyclerView == null) {
                CommonUtils.throwLateinitNotInitialized("recyclerView");
            }

            ImageAdapter currentAdapter = this.fragment.imageAdapter;
            if (currentAdapter == null) {
                CommonUtils.throwLateinitNotInitialized("imageAdapter");
            }

            // setAdapter replaces whatever adapter the recycler view held before, so rows now come
            // from the new instance with every selection cleared.
            recyclerView.setAdapter(currentAdapter);

            // The follow-up is tied to the view lifecycle owner, so it is cancelled when the
            // fragment's view is destroyed; getViewLifecycleOwner throws if the fragment has no
            // view.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageEmptyStateCoroutine(this.fragment, null));

        }

        return kotlin.Unit.INSTANCE;
    }
}
