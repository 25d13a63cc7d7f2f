// Stand-in for Google Mobile Ads' IMuteThisAdReason binder proxy (obfuscated t3.d0_2).
package t3;

import android.os.RemoteException;

public class d0_2 {
    /** The reason's description (getDescription); none here. */
    public String i() throws RemoteException {
        return null;
    }
}
