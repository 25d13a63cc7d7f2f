/*
 * Binder interface that receives arrays of strings; DESCRIPTOR turns each '$' of its literal into
 * '.'.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    abstract void onInvalidation(String[] strArr) throws RemoteException;
}
