package app.tasks;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;

/**
 * Target of a single-image delete: an index into MainActivity.images, or -1 for no target, plus
 * the fragment whose adapter must be updated.
 */
public final class ImageDeleteRequest {
    public final int position;
    public final ImageFragment imageFragment;

    public ImageDeleteRequest(int position, ImageFragment imageFragment) {
        this.position = position;
        this.imageFragment = imageFragment;
    }
}
