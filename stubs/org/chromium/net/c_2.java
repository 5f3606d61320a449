// Stand-in for Play services ads' internal load event (short name c_2): told when an ad loaded.
package org.chromium.net;

public interface c_2 {
    void onAdLoaded();
}
