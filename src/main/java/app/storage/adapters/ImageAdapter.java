/*
 * Feeds image items to a RecyclerView, loading each thumbnail with Glide and showing its size and
 * a checked or unchecked icon. Selection lives in each ImageItem's selected flag:
 * getSelectedImages and getSelectedSize read it, and updateActionButton turns it into the clear
 * button's label and background. The fields are public and set from outside. AdClosedCallback
 * reads totalSize, items and imageScreen to delete images, and ImageViewHolder shares
 * lastClickTime.
 */
package app.storage.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import app.ui.ClickHandler;

import tasks.BackgroundCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ImageAdapter extends RecyclerView.Adapter {
    public  Context context;
    public SelectionCallback callback;
    public  List items;
    /**
     * Byte total that AdClosedCallback formats for the cleaned dialog; nothing in this class
     * updates it.
     */
    public long totalSize;
    public Button actionButton;

    /**
     * Elapsed-realtime milliseconds of the last accepted item click, written by ImageViewHolder so
     * that clicks less than 1000 ms apart are ignored.
     */
    public long lastClickTime;
    public app.callbacks.SelectionCallback imageScreen;
    public ImageCallback listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // The adapter position, not the bind argument, indexes items here and is captured by the
        // click listeners below.
        int adapterPosition = viewHolder.getAdapterPosition();
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        Uri uri = ((model.ImageItem) this.items.get(adapterPosition)).uri;
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(uri).e(R.drawable.image_placeholder).into(viewHolder.thumbnail);

        // The icon shows the selected flag as it is at bind time; SelectToggleListener receives
        // the position and holder so it can change it.
        int checkIconId = ((model.ImageItem) this.items.get(adapterPosition)).selected ? R.drawable.file_checked : R.drawable.file_unchecked;
        viewHolder.checkIcon.setImageDrawable(this.context.getDrawable(checkIconId));
        viewHolder.checkIcon.setOnClickListener(new SelectToggleListener(this, adapterPosition, viewHolder));

        actionButton.setOnClickListener(new ClickHandler(this, 3));
        viewHolder.sizeLabel.setText(format.ByteFormatter.formatSize(((model.ImageItem) this.items.get(adapterPosition)).size));
        // A NumberFormatException while styling is printed, and the label keeps the plain text set
        // above.
        try {
            format.ByteFormatter.styleSizeText(context, ((model.ImageItem) this.items.get(adapterPosition)).size, true, viewHolder.sizeLabel);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, adapterPosition, 0));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {

        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Each row is a fifth of the parent's measured height, e.g. a 1000 px list gives 200 px
        // rows; a parent not yet measured gives 0.
        layoutParams.height = parent.getMeasuredHeight() / 5;
        view.setLayoutParams(layoutParams);
        return new ImageViewHolder(this, view, listener);
    }


    public final ArrayList getSelectedImages() {
        ArrayList selected = new ArrayList();
        for (model.ImageItem item : (List<model.ImageItem>) this.items) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }


    /**
     * Sums size over selected items only. For example, sizes 100, 200 and 300 with the first and
     * last selected give 400. An empty list, or one with nothing selected, gives 0.
     */
    public final long getSelectedSize() {
        long selectedSize = 0;
        for (model.ImageItem item : (List<model.ImageItem>) this.items) {
            if (item.selected) {
                selectedSize += item.size;
            }
        }
        return selectedSize;
    }

    public final void updateActionButton() {
        // A new single-thread executor is made on each call. The calling thread blocks on get()
        // until the callable returns, so the button is updated before this method returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future future = executor.submit(new BackgroundCallable(this, 9));
        try {
            // The result is cast to a Pair of the selected list and its byte total. Any failure,
            // including a bad cast, is printed and leaves the button unchanged.
            Pair result = (Pair) future.get();
            List selectedItems = (List) result.first;
            long selectedSize = ((Long) result.second).longValue();
            String sizeText = format.ByteFormatter.formatSize(selectedSize);
            actionButton.setText(context.getString(R.string.clear, Integer.valueOf(selectedItems.size()), sizeText));
            // An empty selection only gets the disabled background here; the button's click
            // handling is not changed.
            Drawable background = context.getDrawable(selectedItems.isEmpty() ? R.drawable.rounded_corner_button_disabled_bg : R.drawable.rounded_corner_button_bg);
            actionButton.setBackgroundDrawable(background);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on both the success and failure paths, so the executor's thread can end.
        executor.shutdown();
    }


    public final void showConfirmDialog(String sizeText) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cleaned);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LottieAnimationView) dialog.findViewById(R.id.cleanedAnimation)).playAnimation();
        ((TextView) dialog.findViewById(R.id.cleanedSize)).setText(sizeText);
        dialog.findViewById(R.id.cleanedOk).setOnClickListener(new DialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.cleanedClose).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
