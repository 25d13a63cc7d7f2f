// Stand-in for an R8-merged Google Play services class (here: a registration's register and unregister RemoteCalls).
package com.google.android.gms.internal.ads;

public class Wr {
    public Object c;
    public Object d;
}
