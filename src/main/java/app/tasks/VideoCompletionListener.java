/*
 * Playback-completion listener with an empty body, so the end of a video triggers nothing.
 */
package app.tasks;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
    }
}
