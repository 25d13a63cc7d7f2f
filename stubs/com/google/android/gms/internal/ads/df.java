// Stand-in for Google Mobile Ads internal: fallback functions.
package com.google.android.gms.internal.ads;

public final class df {
    public static Object d;
    public static Object e;
}
