// Stand-in for Google Mobile Ads internal: the protobuf parse exception.
package com.google.android.gms.internal.ads;

public class zzhag extends Exception {
}
