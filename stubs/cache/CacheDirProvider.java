// Stand-in for Lottie's LottieNetworkCacheProvider: gives the context whose cache folder holds the files.
package cache;

public class CacheDirProvider {
    public final android.content.Context context;

    public CacheDirProvider(android.content.Context context) {
        this.context = context;
    }
}
