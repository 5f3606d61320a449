// Stand-in for ExoPlayer's AsynchronousMediaCodecBufferEnqueuer inside Google Mobile Ads (short name XI).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class XI {
    public static final ArrayDeque g = new ArrayDeque();
    public static final Object h = new Object();
    public android.media.MediaCodec a;
    public final AtomicReference d = new AtomicReference();
    public final Condition e = new Condition();

    public static class Condition extends android.os.ConditionVariable {
    }
}
