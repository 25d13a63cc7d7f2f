// Stand-in for Google Mobile Ads internal: the advertising-id info cache.
package com.google.android.gms.internal.ads;

public class e4_2 {
    public Object c;
}
