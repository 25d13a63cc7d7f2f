// Stand-in for Google Mobile Ads internal: a signal collector.
package com.google.android.gms.internal.ads;

public class Lm {
}
