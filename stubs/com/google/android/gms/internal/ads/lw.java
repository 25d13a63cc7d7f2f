// Stand-in for Google Mobile Ads internal: a listening executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface lw extends Executor {
}
