// Stand-in for Play services ads' mediation (partner) full-screen ad: like AdapterAd, holds the event listener.
package partner;

public class PartnerAd extends adapter.AdapterAd {
}
