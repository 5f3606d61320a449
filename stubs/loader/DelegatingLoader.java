// Stand-in for Glide's DataUrlLoader: loads data URLs through its decoder.
package loader;

public class DelegatingLoader implements Loader {
    public final Object decoder;

    public DelegatingLoader(Object decoder, int kind) {
        this.decoder = decoder;
    }
}
