// Stand-in for Google Mobile Ads internal: an advertising-id info reader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ob {
    public ob(Context context) {}

    public ob(Context context, Object info) {}

    public Object a() { return null; }
}
