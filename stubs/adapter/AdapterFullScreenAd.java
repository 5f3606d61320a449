// Stand-in for Play services ads' mediation (adapter) full-screen ad: like AdapterAd, holds the event listener.
package adapter;

public class AdapterFullScreenAd extends adapter.AdapterAd {
}
