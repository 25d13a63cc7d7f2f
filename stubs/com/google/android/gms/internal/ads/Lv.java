// Stand-in for Google Mobile Ads internal: a listenable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import pending.PendingResult;

public class Lv implements PendingResult<Object> {
    @Override
    public Object get() { return null; }

    public void a(Runnable listener, Executor executor) {}
}
