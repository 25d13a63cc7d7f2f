// Stand-in for Google Mobile Ads internal: a listenable future of a catching step.
package com.google.android.gms.internal.ads;

public class xv extends Lv {
}
