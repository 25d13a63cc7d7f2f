// Stand-in for the Google Play services base internal tracker of pending calls.
package app.signin;

import java.util.HashMap;
import java.util.Map;

public class CallTracker {
    public final Map pendingCalls = new HashMap();
}
