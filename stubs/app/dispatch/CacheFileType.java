// Stand-in for Lottie's FileExtension: the extension of a cached file.
package app.dispatch;

public class CacheFileType {
    public final String extension;

    public CacheFileType(String extension) {
        this.extension = extension;
    }
}
