// Stand-in for Google Mobile Ads internal: the zzecf fallback of an ad request.
package com.google.android.gms.internal.ads;

import signals.SignalDependencies;

public class Bl {
    public Bl(SignalDependencies dependencies, zzbze request, int callingUid, int kind) {}
}
