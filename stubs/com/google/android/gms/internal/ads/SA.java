// Stand-in for Google Mobile Ads internal: the protobuf extension registry.
package com.google.android.gms.internal.ads;

public class SA {
    public static SA b;
}
