// Stand-in for Google Mobile Ads internal: the start task of the ad-response loader.
package com.google.android.gms.internal.ads;

public class Kl implements Runnable {
    public Kl(Nl loader, int kind) {}

    @Override
    public void run() {}
}
