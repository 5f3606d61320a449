// Stand-in for Google Mobile Ads' banner signal source: a request's handle holds its result (none here).
package ads;

import java.util.concurrent.atomic.AtomicReference;

public class BannerAdSource {
    public Object config;
    public final AtomicReference<Object> handle = new AtomicReference<>();

    public BannerAdSource createRequest(Object config, Object info, String format, Object a, Object b) {
        return this;
    }
}
