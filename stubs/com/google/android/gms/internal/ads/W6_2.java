// Stand-in for Google Mobile Ads internal: a flag value.
package com.google.android.gms.internal.ads;

public class W6_2 {
    public static final W6_2 a = new W6_2();

    public Object r() { return 0L; }
}
