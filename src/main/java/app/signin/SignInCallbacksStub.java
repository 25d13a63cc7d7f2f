/*
 * Binder stub for sign-in callbacks that also listens for a sign-in client's connection events.
 * The constructor registers itself under the callbacks descriptor, copies scopes from the client
 * settings and picks the default factory. signInClient and resultHelper are not set here and must
 * be present before any callback arrives. A connection starts sign-in with this object as the
 * callback target, and failures and suspensions go to the result handler or its ApiClient.
 */
package app.signin;

import android.content.Context;
import android.os.Handler;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.factory.ClientFactory;
import app.remote.SignInCallbacksBinder;
import app.remote.SignInClient;
import app.settings.ClientSettings;
import app.signinclient.DefaultSignIn;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbacksStub extends SignInCallbacksBinder implements ConnectionCallbacks, ConnectionFailedListener {

  public final Context applicationContext;
  public final Handler handler;
  public final ClientSettings clientSettings;
  public final Set scopes;
  public SignInClient signInClient;
  public SignInResultHandler resultHelper;

  public final ClientFactory clientFactory;

  public static final ClientFactory DEFAULT_FACTORY = DefaultSignIn.FACTORY;
  public SignInCallbacksStub(Context applicationContext, Handler handler,
      ClientSettings clientSettings) {
    // attachInterface makes queryLocalInterface with this descriptor return this object within the
    // same process.
    this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    this.applicationContext = applicationContext;
    this.handler = handler;
    this.clientSettings = clientSettings;
    this.scopes = clientSettings.scopes;
    this.clientFactory = DEFAULT_FACTORY;
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    SignInResultHandler resultHandler = this.resultHelper;
        ApiClient apiClient = (ApiClient) ((ApiManager) resultHandler.manager).clients.get((RegistrationKey) resultHandler.apiKey);
    if (apiClient != null) {
      // While sign-in is pending, a suspension fails the connection with result code 17 instead of
      // being forwarded.
      if (apiClient.signInPending) {
        apiClient.failConnection(new ConnectionResult(17));
      } else {
        apiClient.onConnectionSuspended(cause);
      }
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    this.resultHelper.handleFailure(connectionResult);
  }

  @Override
  public final void onConnected() {
    this.signInClient.signIn(this);
  }
}
