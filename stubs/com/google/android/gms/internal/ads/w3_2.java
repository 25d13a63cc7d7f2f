// Stand-in for Google Mobile Ads internal: a protobuf-lite message.
package com.google.android.gms.internal.ads;

public class w3_2 extends ZA {
}
