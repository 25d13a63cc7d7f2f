// Stand-in for Google Mobile Ads internal: an owner of the ad-response loader.
package com.google.android.gms.internal.ads;

public class Za {
    public Object f;
}
