// Stand-in for Google Mobile Ads internal: a callback of the ad-response loader.
package com.google.android.gms.internal.ads;

public class mk {
    public mk(Object owner, int kind) {}
}
