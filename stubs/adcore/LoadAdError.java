// Stand-in for Play services ads' LoadAdError: why an ad did not load.
package adcore;

public class LoadAdError extends aderror.AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
