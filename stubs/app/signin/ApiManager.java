// Stand-in for the Google Play services base internal GoogleApiManager.
package app.signin;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    public final Map clients = new HashMap();
}
