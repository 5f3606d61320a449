// Stand-in for Play services' parcel helper class: only its class-init flags are read.
package binder;

public class ParcelCodec {
    public static int FLAGS;
}
