// Stand-in for Play services ads' internal load request: its registry, slot and loaded ad.
package adloading;

public class AdLoadRequest {
    public Object registry, slot, loadedAd;
}
