// Stand-in for Google Mobile Ads internal: a future listener.
package com.google.android.gms.internal.ads;

public class gw implements Runnable {
    public gw(Object future, int kind, Object callback) {}

    @Override
    public void run() {}
}
