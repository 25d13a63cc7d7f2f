// Stand-in for Google Mobile Ads internal: a holder of cached protobuf bytes.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class l4 {
    public Future<?> k;
    public Object j;

    public byte[] e() { return new byte[0]; }
}
