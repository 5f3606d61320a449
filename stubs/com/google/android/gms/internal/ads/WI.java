// Stand-in for ExoPlayer's MessageParams inside Google Mobile Ads (short name WI): one queued input buffer.
package com.google.android.gms.internal.ads;

public class WI {
    public int a;
    public int b;
    public android.media.MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
