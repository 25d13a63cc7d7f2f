// Stand-in for Google Mobile Ads internal: a listening executor service.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public abstract class Lc implements lw {
    public Lv b(Callable<?> task) { return null; }
}
