// Stand-in for Glide's RequestOptions: carries the signature a load is keyed by.
package options;

public class LoadOptions {
    public Object signature;

    public LoadOptions signature(Object key) {
        signature = key;
        return this;
    }
}
