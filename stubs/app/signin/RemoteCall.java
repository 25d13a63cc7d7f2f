// Stand-in for the Google Play services base internal RemoteCall.
package app.signin;

import app.api.ApiClientHandle;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall {
    void accept(ApiClientHandle client, TaskCompletionSource completer) throws RemoteException;
}
