// Stand-in for Google Mobile Ads internal: a transform of the ad response.
package com.google.android.gms.internal.ads;

public class N8_2 {
    public N8_2(Object owner, int kind) {}
}
