// The video list's open request from a thumbnail.
package adapters;

public interface VideoItemListener {
    void openVideoPlayer(String videoUri);
}
