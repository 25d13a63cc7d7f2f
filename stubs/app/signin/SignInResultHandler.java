// Stand-in for the Google Play services base internal sign-in result handler.
package app.signin;

import com.google.android.gms.common.ConnectionResult;

public class SignInResultHandler {
    public Object manager;
    public Object apiKey;

    public void handleFailure(ConnectionResult result) {}
}
