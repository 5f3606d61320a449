// Stand-in for Play services ads' internal loaded-ad state.
package adstate;

public class LoadedAd {
}
