// Stand-in for Google Mobile Ads internal: the zzecf fallback of an ad request.
package com.google.android.gms.internal.ads;

import modelloading.StreamSource;

public class Bl {
    public Bl(StreamSource dependencies, zzbze request, int callingUid, int kind) {}
}
