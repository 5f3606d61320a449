// Stand-in for AndroidX core's ContentInfoCompat.Compat: the parts of a content payload.
package app.view;

public interface ContentCompat {
    android.content.ClipData getClip();

    android.view.ContentInfo getContentInfo();

    int getSource();

    int getFlags();
}
