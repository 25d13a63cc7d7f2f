// Stand-in for Google Mobile Ads internal: the ad request exception with its error code.
package com.google.android.gms.internal.ads;

public class zzecf extends Exception {
    public zzecf(int code) {}
}
