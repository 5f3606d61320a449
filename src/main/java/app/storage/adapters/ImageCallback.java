// The image grid's single-image delete.
package app.storage.adapters;

public interface ImageCallback {
    void deleteImage(model.ImageItem item);
}
