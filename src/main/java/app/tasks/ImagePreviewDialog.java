// The image preview: shows MainActivity.images[imageIndex] with close and delete (asks first).
package app.tasks;

import android.os.Bundle;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

/**
 * Preview dialog that needs an arguments bundle holding an int "imageIndex"; requireArguments
 * throws without one. That index must fall within MainActivity.images when the view is created, so
 * the shared list must not shrink between opening and inflating.
 */
public final class ImagePreviewDialog extends DialogFragment {
    public ImageDeleteRequest onSingleItemDelete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_preview, container, false);
        RequestManager glide = Glide.with(this);
        // Builds the Glide request by hand from the manager's glide, the manager itself and its
        // context, then loads the image's uri as a Drawable into previewImage.
        new RequestBuilder(glide.glide, glide, Drawable.class, glide.context).load(MainActivity.images.get(requireArguments().getInt("imageIndex")).uri)
                .into((ImageView) view.findViewById(R.id.previewImage));
        view.findViewById(R.id.previewClose).setOnClickListener(new DeleteConfirmClickListener(this, 0));
        // Close and delete share one listener class; kind 0 handles close and kind 1 handles
        // delete.
        view.findViewById(R.id.previewDelete).setOnClickListener(new DeleteConfirmClickListener(this, 1));
        return view;
    }
}
