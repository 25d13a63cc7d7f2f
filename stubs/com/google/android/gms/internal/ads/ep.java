// Stand-in for Google Mobile Ads internal: a JSON signal.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ep {
    public ep(String json, int kind, Bundle extras) {}
}
