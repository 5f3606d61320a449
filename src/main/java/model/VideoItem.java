// The app's video entry: its MediaStore id; the uri follows from it.
package model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

public class VideoItem {
    public long id;

    public Uri getVideoUri() {
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }
}
