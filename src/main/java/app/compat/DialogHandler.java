/*
 * Handler with two modes, fixed by the constructor used. Mode 0 is built from a dialog on the
 * creating thread's looper. It runs the button listeners and dismissals queued by DialogController
 * and ActionClickListener. Mode 1 runs on a given looper and processes numbered requests for an
 * XI, returning each WI message object to XI.g.
 */
package app.compat;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.WI;
import com.google.android.gms.internal.ads.XI;
import com.google.android.gms.internal.ads.uu;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class DialogHandler extends Handler {
    public final int mode;
    public final Object target;

    public DialogHandler(DialogInterface dialogInterface) {
        super();
        this.mode = 0;
        // A WeakReference does not keep the dialog from being collected.
        this.target = new WeakReference(dialogInterface);
    }

    public DialogHandler(XI xi, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = xi;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int what = message.what;
                // -1, -2 and -3 are the positive, negative and neutral button constants, and their
                // message object is the listener, called with the dialog and the constant. What 1
                // carries the dialog itself and dismisses it; other values are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                return;
            default:
                // Feeds queued input buffers to the codec, then returns the work item to the shared pool.
                XI xi = (XI) this.target;
                int request = message.what;
                WI wi = null;
                // Requests 0 and 1 take their arguments from the message object with offset 0, and
                // 1 does so while holding the lock on XI.h. Request 2 calls open on xi.e, and any
                // other value reaches uu.Z as an IllegalStateException holding the number.
                if (request != 0) {
                    if (request == 1) {
                        WI secureWork = (WI) message.obj;
                        int index = secureWork.a;
                        MediaCodec.CryptoInfo cryptoInfo = secureWork.c;
                        long presentationTime = secureWork.d;
                        int flags = secureWork.e;
                        try {
                            synchronized (XI.h) {
                                xi.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTime, flags);
                            }
                            wi = secureWork;
                        } catch (RuntimeException e) {
                            // Failures go to uu.Z instead of propagating, and the object is still
                            // returned to the pool.
                            uu.Z(xi.d, e);
                            wi = secureWork;
                        }
                    } else if (request != 2) {
                        uu.Z(xi.d, new IllegalStateException(String.valueOf(message.what)));
                    } else {
                        xi.e.open();
                    }
                } else {
                    wi = (WI) message.obj;
                    int index = wi.a;
                    int size = wi.b;
                    long presentationTime = wi.d;
                    int flags = wi.e;
                    try {
                        xi.a.queueInputBuffer(index, 0, size, presentationTime, flags);
                    } catch (RuntimeException e) {
                        uu.Z(xi.d, e);
                    }
                }
                // Request 2 and unknown values leave wi null, so nothing is returned.
                if (wi != null) {
                    ArrayDeque pool = XI.g;
                    synchronized (pool) {
                        pool.add(wi);
                        break;
                    }
                }
                break;
        }
    }
}
