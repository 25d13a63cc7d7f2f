// Stand-in for the Google Play services base internal default sign-in client builder.
package app.signinclient;

import app.factory.ClientFactory;

public final class DefaultSignIn {
    /** The builder of the default sign-in client; none here. */
    public static final ClientFactory FACTORY = null;
}
