// The image viewer's buttons: 0 goes back, 1 shares the image.
package tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageViewFragment;

/**
 * One listener class serves both viewer buttons; the kind given at construction picks the action.
 */
public final class ImageViewClickListener implements View.OnClickListener {
    private final ImageViewFragment fragment;
    private final int kind;

    public ImageViewClickListener(ImageViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 goes back; every other kind shares.
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        // The image uri is parsed from the fragment's string. The read-grant flag lets the chosen
        // app open a content uri it has no permission of its own for.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(fragment.imageUri)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser with its default heading.
        fragment.startActivity(Intent.createChooser(share, null));
    }
}
