// Stand-in for Google Mobile Ads internal: a protobuf-lite message parser.
package com.google.android.gms.internal.ads;

public class ZA {
    public void a(byte[] bytes, int length, SA registry) {}
}
