// Stand-in for the Google Play services base internal base of API calls run on a connected client (zai/zac).
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class ApiTask {
    public ApiTask(int kind) {}

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException e);

    public abstract void run(ApiClient client) throws DeadObjectException;

    public abstract void track(CallTracker tracker, boolean z);

    public abstract boolean autoResolvesMissingFeatures(ApiClient client);

    public abstract Feature[] getRequiredFeatures(ApiClient client);

    /** Status 19 (remote exception) with the exception's name and message. */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
