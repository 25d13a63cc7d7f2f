// Stand-in for Google Mobile Ads internal: an advertising-id client holder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class b4_2 {
    public b4_2 b;

    public Object c(Context context) { return null; }
}
