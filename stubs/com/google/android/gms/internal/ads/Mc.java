// Stand-in for Google Mobile Ads internal: its executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Mc {
    public static Executor f;
}
