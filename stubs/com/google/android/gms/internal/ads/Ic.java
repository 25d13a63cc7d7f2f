// Stand-in for Google Mobile Ads' internal logger (obfuscated Ic).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Ic {
    /** Logs an error with its cause. */
    public static void e(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
