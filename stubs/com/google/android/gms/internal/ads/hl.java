// Stand-in for Google Mobile Ads internal: an ad view state holder.
package com.google.android.gms.internal.ads;

public class hl {
    public Vr e;
    public Vr p;
}
