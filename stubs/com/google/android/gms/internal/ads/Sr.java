// Stand-in for Google Mobile Ads internal: an ad view / CSI tracker.
package com.google.android.gms.internal.ads;

public class Sr {
    public void c0(boolean value) {}

    public Object o() { return null; }
}
