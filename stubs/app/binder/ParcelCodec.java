// Stand-in for Play services' parcel helper class: only its class-init marker is read.
package app.binder;

public class ParcelCodec {
    public static int MARKER;
}
