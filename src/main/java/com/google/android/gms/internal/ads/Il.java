/*
 * Il turns a zzbze request into a PendingResult by chaining asynchronous stages through Ut
 * helpers. A rejected request starts from a value built on zzecf(1), and any other request runs a
 * DispatchingCallable on the task executor from the dependencies. Later stages pair zzecf.class
 * with a Bl handler that receives the caller's UID, register an Nc tracker, apply N8_2 on the
 * blocking executor, can bound the chain by a flag-driven number of seconds, and attach an mk
 * listener before the result is returned.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;

import adconfig.AdConfig;
import app.adutil.AdUtil;
import app.async.DispatchingCallable;
import pending.PendingResult;
import signals.SignalDependencies;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class Il implements Xl {

    public final Lm signalCollector;
    public final Context context;
    public final SignalDependencies dependencies;

    public final lw blockingExecutor;
    public final ScheduledExecutorService scheduler;
    public final cr adProvider;
    public final Vr errorHandler;

    /**
     * Group 1 takes everything after the prefix, so "Received error HTTP response code: 503"
     * yields "503".
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");

    public Il(Context context,
              cr adProvider,
              SignalDependencies dependencies,
              Lc blockingExecutor,
              ScheduledExecutorService scheduler,
              Lm signalCollector,
              Vr errorHandler)
    {
        this.context = context;
        this.adProvider = adProvider;
        this.dependencies = dependencies;
        this.blockingExecutor = blockingExecutor;
        this.scheduler = scheduler;
        this.signalCollector = signalCollector;
        this.errorHandler = errorHandler;
    }

    @Override
    public final PendingResult a(zzbze request)
    {
        Lv constructed;

        lw callbackExecutor = (lw) this.dependencies.callbackExecutor;
        if (AdUtil.shouldReject(request.e)) {
            constructed = Ut.h0(new zzecf(1));
        } else {
            constructed = Ut.e0(((Lc) this.dependencies.taskExecutor).b(new DispatchingCallable(8, this.dependencies, request, false)), ExecutionException.class, df.d, callbackExecutor);
        }

        // Binder.getCallingUid reports the IPC caller only on the incoming binder thread, so it is
        // read here, before the UID is handed to Bl, which is paired with the callback executor.
        int callingUid = Binder.getCallingUid();
        final xv constructed2 = Ut.e0(constructed, zzecf.class, new Bl(this.dependencies, request, callingUid, 0), callbackExecutor);
        Sr tracker = Nc.f(11, this.context);
        Nc.L(constructed2, tracker);
        Lv tracked = Ut.q0(constructed2, new N8_2(this, 9), this.blockingExecutor);

        // J4 is read as a Boolean switch and K4 as a whole number of seconds, and that timeout
        // stage is given the scheduler.
        if (((Boolean) AdConfig.instance.flags.read(G6_2.J4)).booleanValue()) {
            tracked = Ut.e0(Ut.r0(tracked, ((Integer) AdConfig.instance.flags.read(G6_2.K4)).intValue(), TimeUnit.SECONDS, this.scheduler), TimeoutException.class, df.e, Mc.f);
        }
        Nc.X(tracked, this.errorHandler, tracker, false);
        tracked.a(new gw(tracked, 0, new mk(this, 3)), Mc.f);
        // The returned value is the last reassignment, so it includes the optional timeout stage
        // and the mk listener.
        return tracked;
    }
}
