// Stand-in for Google Mobile Ads internal: the ad-response loader base.
package com.google.android.gms.internal.ads;

public class Nl {
    public final Object c = new Object();
    public boolean d;
    public zzbze f;
    public Oc b;
    public Oc g;
}
