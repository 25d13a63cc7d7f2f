// Stand-in for Google Mobile Ads internal: the flag keys.
package com.google.android.gms.internal.ads;

public final class G6_2 {
    public static final Object B0 = "B0";
    public static final Object J4 = "J4";
    public static final Object K4 = "K4";
    public static final Object q6 = "q6";
}
