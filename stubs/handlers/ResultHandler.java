// Stand-in for Guava's FutureCallback as Google Mobile Ads' webview init uses it.
package handlers;

public interface ResultHandler {
    void onWebViewInitialized(Object result);

    void onWebViewError(Throwable error);
}
