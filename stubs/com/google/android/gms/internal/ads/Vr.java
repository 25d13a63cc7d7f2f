// Stand-in for Google Mobile Ads internal: a callback taking one value.
package com.google.android.gms.internal.ads;

public class Vr {
    public void b(Object value) {}
}
