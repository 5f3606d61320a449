// Stand-in for OkHttp's HttpUrl: a URL string with its scheme and query.
package http;

public class HttpRequest {
    public final String url;
    public final String scheme;

    public HttpRequest(String url) {
        this.url = url;
        this.scheme = url.substring(0, url.indexOf(':'));
    }

    public String encodedQuery() {
        int start = url.indexOf('?');
        if (start < 0) return null;
        int end = url.indexOf('#', start);
        return url.substring(start + 1, end < 0 ? url.length() : end);
    }
}
