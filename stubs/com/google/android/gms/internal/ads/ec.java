// Stand-in for Google Mobile Ads internal: a reflection helper for Firebase Analytics.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ec {
    public Object g(Context context, String method) { return null; }
}
