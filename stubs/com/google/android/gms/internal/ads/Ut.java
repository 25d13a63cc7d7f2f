// Stand-in for Google Mobile Ads internal: Guava Futures.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each method returns null, whereas Guava's Futures methods return a future.
 */
public final class Ut {
    public static Lv h0(Throwable failure) { return null; }

    public static xv e0(Lv input, Class<?> exceptionType, Object fallback, Executor executor) { return null; }

    public static Lv q0(Lv input, Object function, Executor executor) { return null; }

    public static Lv r0(Lv input, long time, TimeUnit unit, ScheduledExecutorService scheduler) { return null; }
}
