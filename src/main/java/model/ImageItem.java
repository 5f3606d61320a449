// The app's image entry: content uri, size in bytes, selection flag.
package model;

import android.net.Uri;

public class ImageItem {
    public Uri uri;
    public long size;
    public boolean selected;
    public String source;
}
