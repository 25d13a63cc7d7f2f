// Stand-in for Google Mobile Ads internal: the ad request parcel.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class zzbze {
    public String e;

    public zzbze(Bundle extras, zzcei clientInfo, ApplicationInfo applicationInfo, String packageName, List<?> entries, PackageInfo packageInfo, String statics, String label, Object a, Object b, boolean serviceAvailable, boolean signalsReady) {}
}
