// Stand-in for the Google Play services base internal sign-in client.
package app.remote;

public interface SignInClient {
    void signIn(SignInCallbacksBinder callbacks);
}
