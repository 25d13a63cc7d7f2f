// Stand-in for Google Mobile Ads internal: the signal state.
package com.google.android.gms.internal.ads;

public class cr {
    public boolean b() { return false; }
}
