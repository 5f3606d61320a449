// The image grid's preview request from a tile.
package app.storage.adapters;

public interface SelectionCallback {
    void showImagePreview(int position);
}
