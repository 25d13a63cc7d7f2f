package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;

import adconfig.AdConfig;
import app.adservices.AdServices;
import app.adutil.AdUtil;
import app.async.DispatchingCallable;
import pending.PendingResult;
import modelloading.StreamSource;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class Il implements Xl {

    public final Lm e;
    public final Context g;
    public final StreamSource a;

    public final lw b;
    public final ScheduledExecutorService d;
    public final cr c;
    public final Vr f;

    /**
     * Group 1 captures everything after the fixed prefix, so the whole remaining text, not just a
     * number.
     */
    public static final Pattern h_2 = Pattern.compile("Received error HTTP response code: (.*)");

    public Il(Context context,
              cr adProvider,
              StreamSource dependencies,
              Lc blockingExecutor,
              ScheduledExecutorService scheduler,
              Lm signalCollector,
              Vr errorHandler)
    {
        this.g = context;
        this.c = adProvider;
        this.a = dependencies;
        this.b = blockingExecutor;
        this.d = scheduler;
        this.e = signalCollector;
        this.f = errorHandler;
    }

    @Override
    public final PendingResult a(zzbze request)
    {
        Lv constructed;

        StreamSource dependencies = this.a;
        lw callbackExecutor = (lw) dependencies.callbackExecutor;
        StreamSource dependencies2 = this.a;
        String str = request.e;
        AdUtil adUtil = AdServices.instance.adUtil;
        // Rejected requests fail at once with zzecf(1), without submitting work to the task
        // executor.
        if (AdUtil.shouldReject(str)) {
            constructed = Ut.h0(new zzecf(1));
        } else {
            // An ExecutionException from the task is turned into a result by df.d, on the callback
            // executor.
            constructed = Ut.e0(((Lc) (lw) dependencies2.taskExecutor).b(new DispatchingCallable(8, dependencies2, request, false)), ExecutionException.class, df.d, callbackExecutor);
        }

        StreamSource survived = this.a;
        // Read here, on the incoming Binder call, because the calling UID is only meaningful
        // during that call.
        int callingUid = Binder.getCallingUid();
        lw callbackExecutor2 = (lw) survived.callbackExecutor;
        // A zzecf failure, including the rejection above, is passed to Bl along with the request
        // and caller UID.
        final xv constructed2 = Ut.e0(constructed, zzecf.class, new Bl(survived, request, callingUid, 0), callbackExecutor2);
        Sr tracker = Nc.f(11, this.g);
        Nc.L(constructed2, tracker);
        Lv tracked = Ut.q0(constructed2, new N8_2(this, 9), this.b);

        // Only when flag J4 is on: the result times out after K4 seconds, and the timeout is
        // mapped by df.e.
        if (((Boolean) AdConfig.instance.flags.read(G6_2.J4)).booleanValue()) {
            tracked = Ut.e0(Ut.r0(tracked, (long) ((Integer) AdConfig.instance.flags.read(G6_2.K4)).intValue(), TimeUnit.SECONDS, this.d), TimeoutException.class, df.e, Mc.f);
        }
        Nc.X(tracked, this.f, tracker, false);
        tracked.a(new gw(tracked, 0, new mk(this, 3)), Mc.f);
        return tracked;
    }
}
