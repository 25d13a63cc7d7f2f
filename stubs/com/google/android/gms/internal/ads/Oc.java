// Stand-in for Google Mobile Ads internal: a pending ad response.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class Oc {
    public Future<?> b;

    public void a(Runnable listener, Executor executor) {}

    public void n() {}
}
