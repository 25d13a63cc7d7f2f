package app.room;

import app.async.GameInfoQueryCallable;
import app.concurrent.PendingContinuation;
import app.concurrent.PendingContinuationImpl;
import app.core.Unit;
import app.coroutines.Continuation;
import app.functions.TwoArgFunction;
import app.intrinsics.SuspendState;
import app.lambdas.SuspendBlock;
import app.results.ResultUtils;

import java.util.concurrent.Callable;

/** Runs a callable and resumes the given continuation with its result or failure. */
public final class CallableResumeWrapper extends SuspendBlock implements TwoArgFunction {

  public final Callable callable;
  public final PendingContinuation continuation;

  /**
   * The continuation to resume is kept apart from spec, which is the continuation this block runs
   * with.
   */
  public CallableResumeWrapper(
      GameInfoQueryCallable callable, PendingContinuationImpl continuation, Continuation spec) {
    super(2, spec);
    this.callable = callable;
    this.continuation = continuation;
  }

  @Override public final Continuation create(Object spec, Continuation continuation) {
    return new CallableResumeWrapper(
        (GameInfoQueryCallable) callable, (PendingContinuationImpl) this.continuation, continuation);
  }

  /**
   * Always returns Unit; the callable's result reaches the caller only through the pending
   * continuation.
   */
  @Override public final Object invoke(Object scope, Object continuation) {
    CallableResumeWrapper wrapper = (CallableResumeWrapper) create(scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    wrapper.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object result) {
    Continuation continuation = this.continuation;
    SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;

    // A failure passed in is thrown before the callable runs, and the continuation is then not
    // resumed.
    ResultUtils.throwOnFailure(result);
    try {
      continuation.resumeWith(callable.call());
    } catch (Throwable th) {
      // Any throwable from call() resumes the continuation with a failure instead of propagating.
      continuation.resumeWith(ResultUtils.createFailure(th));
    }
    return Unit.INSTANCE;
  }
}
