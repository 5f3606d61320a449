/*
 * Binder interface that returns a version number and a wrapped result; either call can throw
 * RemoteException.
 */
package app.result;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface ResultInterface extends IInterface {
    int getVersion() throws RemoteException;

    ObjectWrapper getWrappedResult() throws RemoteException;
}
