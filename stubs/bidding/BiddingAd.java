// Stand-in for Play services ads' mediation (bidding) full-screen ad: like AdapterAd, holds the event listener.
package bidding;

public class BiddingAd extends adapter.AdapterAd {
}
