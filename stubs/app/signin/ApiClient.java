// Stand-in for the Google Play services base internal per-API client connection (zabq).
package app.signin;

import app.api.ApiClientHandle;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class ApiClient {
    public final Map registrations = new HashMap();
    public ApiClientHandle handle;
    public boolean signInPending;

    public void failConnection(ConnectionResult result) {}

    public void onConnectionSuspended(int cause) {}
}
