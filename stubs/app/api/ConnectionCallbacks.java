// Stand-in for the Google Play services base internal connection callbacks (GoogleApiClient.ConnectionCallbacks).
package app.api;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
