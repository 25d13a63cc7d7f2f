// Stand-in for Google Mobile Ads internal: the ad-response loader.
package com.google.android.gms.internal.ads;

public class Ll extends Nl {
    public Object c(zzbze request) { return null; }
}
