// Stand-in for Play Billing's internal list class-init marker.
package collect;

public class BaseList {
    public static int initMarker;
}
