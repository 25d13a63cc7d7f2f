package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService, IInterface {
    public final IBinder binder;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    // Sends data with the given code; data is always recycled, the reply is returned to the caller.
    public final Parcel transact(Parcel data, int code) throws RemoteException {

        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException t) {
            // The caller never gets this reply, so it is recycled here before rethrowing.
            reply.recycle();
            throw t;
        } finally {
            data.recycle();
        }
        return reply;
    }
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
