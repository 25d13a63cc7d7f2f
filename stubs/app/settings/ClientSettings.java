// Stand-in for the Google Play services base internal ClientSettings.
package app.settings;

import java.util.Set;

public class ClientSettings {
    /** The required scopes. */
    public Set scopes;
}
