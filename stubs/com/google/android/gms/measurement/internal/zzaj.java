// Stand-in for Google Analytics for Firebase internal: a consent parcel.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzaj {
    public zzaj(Bundle bundle) {}
}
