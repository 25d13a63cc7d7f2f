// Stand-in for Google Mobile Ads internal: the signal (query info) request handler.
package signals;

import android.content.Context;

public class SignalRequestHandler {
    public Context context;

    public Object handleRequest(Context context, Object adId, Object adSize, Object adRequest, Object adFormat) { return null; }
}
