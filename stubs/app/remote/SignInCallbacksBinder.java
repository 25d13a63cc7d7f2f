// Stand-in for the Google Play services base internal ISignInCallbacks stub (a Binder).
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class SignInCallbacksBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
