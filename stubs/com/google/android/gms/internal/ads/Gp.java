// Stand-in for Google Mobile Ads internal: an ad-request configurator.
package com.google.android.gms.internal.ads;

public class Gp {
    public void a(Object target) {}
}
