// Stand-in for Google Mobile Ads internal: the signal request parcel.
package com.google.android.gms.internal.ads;

public class zzccx {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
