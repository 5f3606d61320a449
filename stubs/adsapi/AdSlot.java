// Stand-in for Play services ads' internal ad slot: the key it is registered under.
package adsapi;

public class AdSlot {
    public Object key;
}
