// Stand-in for Google Mobile Ads internal: the CSI (latency) tracking helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Nc {
    public static Sr f(int kind, Context context) { return null; }

    public static void L(Object future, Sr tracker) {}

    public static void X(Object future, Vr handler, Sr tracker, boolean flag) {}
}
