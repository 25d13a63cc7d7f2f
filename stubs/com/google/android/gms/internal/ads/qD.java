// Stand-in for Google Mobile Ads internal: a Crashlytics continuation (R8-merged class).
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class qD implements SuccessContinuation<Object, Object> {
    public qD(Object owner, Executor executor, boolean flag) {}

    @Override
    public Task<Object> then(Object result) { return null; }
}
