// Stand-in for Google Mobile Ads internal: a cached advertising-id info with its time.
package com.google.android.gms.internal.ads;

public class qb {
    public long a;
    public Object b;

    public qb(Object info) {
        this.b = info;
    }
}
