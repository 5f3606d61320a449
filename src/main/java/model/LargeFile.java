// The app's large-file entry: content uri, display name, size in bytes.
package model;

import android.net.Uri;

public class LargeFile {
    public final Uri uri;
    public final String name;
    public final long size;

    public LargeFile(Uri uri, String name, long size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
    }
}
