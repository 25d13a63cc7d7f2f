// Stand-in for Google Mobile Ads internal: the ad-response loader interface.
package com.google.android.gms.internal.ads;

import pending.PendingResult;

public interface Xl {
    PendingResult a(zzbze request);
}
