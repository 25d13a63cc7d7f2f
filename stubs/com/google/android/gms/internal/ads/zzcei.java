// Stand-in for Google Mobile Ads internal: the client info parcel.
package com.google.android.gms.internal.ads;

public class zzcei {
}
