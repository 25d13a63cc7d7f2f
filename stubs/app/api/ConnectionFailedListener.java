// Stand-in for the Google Play services base internal GoogleApiClient.OnConnectionFailedListener.
package app.api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
