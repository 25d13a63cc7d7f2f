// Stand-in for Google Mobile Ads internal: an id provider.
package com.google.android.gms.internal.ads;

public class UC {
    public Object h() { return null; }
}
