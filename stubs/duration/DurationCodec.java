// Stand-in for Kotlin's Duration encoding helpers: only their class-init marker is read.
package duration;

public class DurationCodec {
    public static int initMarker;
}
