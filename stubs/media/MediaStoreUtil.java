// Stand-in for Glide's MediaStoreUtil: whether a Uri is a media store Uri.
package media;

public class MediaStoreUtil {
    public static boolean isMediaStoreUri(android.net.Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
