/*
 * Opens a stored URI through MediaFileAdapter.openUri. Both kind branches do the same, so kind
 * does not change behaviour.
 */
package app.storage.adapters;

import android.net.Uri;
import android.view.View;

public final class UriClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaFileAdapter owner;
    public final Uri uri;

    public UriClickListener(MediaFileAdapter mediaFileAdapter, Uri uri, int kind) {
        this.kind = kind;
        this.owner = mediaFileAdapter;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = this.uri;
        MediaFileAdapter mediaFileAdapter = this.owner;
        switch (this.kind) {
            case 0:
                MediaFileAdapter.openUri(mediaFileAdapter, uri);
                return;
            default:
                MediaFileAdapter.openUri(mediaFileAdapter, uri);
                return;
        }
    }
}
