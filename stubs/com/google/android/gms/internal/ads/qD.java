// Stand-in for Google Mobile Ads internal: a Crashlytics continuation (R8-merged class).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class qD {
    public qD(Object owner, Executor executor, boolean flag) {}
}
