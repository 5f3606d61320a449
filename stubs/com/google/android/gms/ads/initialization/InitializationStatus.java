// Stand-in for Play services ads' InitializationStatus: the (empty) adapter status of an initialization.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
