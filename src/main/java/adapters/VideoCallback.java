// The video list's delete request from a tile.
package adapters;

public interface VideoCallback {
    void showDeleteConfirmDialog(int position);
}
