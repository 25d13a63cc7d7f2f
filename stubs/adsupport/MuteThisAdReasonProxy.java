// Stand-in for Google Mobile Ads' IMuteThisAdReason binder proxy.
package adsupport;

import android.os.RemoteException;

public class MuteThisAdReasonProxy {
    /** The reason's description; none here. */
    public String getDescription() throws RemoteException {
        return null;
    }
}
