// Stand-in for Google Analytics for Firebase internal: the app metadata parcel.
package com.google.android.gms.measurement.internal;

public class zzo {
    public String b;
    public String w;
}
