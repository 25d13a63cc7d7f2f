/*
 * Wraps a callable as a two-argument suspend block that hands the callable's outcome to a stored
 * cancellable continuation instead of returning it. invoke builds a fresh copy through create,
 * bound to the new completion but sharing the callable and target continuation, then runs
 * invokeSuspend with Unit; the block itself always finishes with Unit.
 */
package app.room;

import app.async.GameInfoQueryCallable;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.concurrent.Callable;

/** Runs a callable and resumes the given continuation with its result or failure. */
public final class CallableResumeWrapper extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Callable callable;
  public final CancellableContinuation continuation;

  /**
   * The continuation to resume is kept apart from completion, which is the continuation this block
   * runs with.
   */
  public CallableResumeWrapper(
      GameInfoQueryCallable callable, CancellableContinuationImpl continuation, Continuation completion) {
    super(2, completion);
    this.callable = callable;
    this.continuation = continuation;
  }

  @Override public final Continuation create(Object value, Continuation continuation) {
    return new CallableResumeWrapper(
        (GameInfoQueryCallable) callable, (CancellableContinuationImpl) this.continuation, continuation);
  }

  @Override public final Object invoke(Object scope, Object continuation) {
    CallableResumeWrapper wrapper = (CallableResumeWrapper) create(scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    wrapper.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object result) {
    Continuation continuation = this.continuation;

    // A failed incoming result is rethrown here, before the callable runs and before the target
    // continuation is touched.
    ResultKt.throwOnFailure(result);
    try {
      continuation.resumeWith(callable.call());
    } catch (Throwable th) {
      // createFailure wraps the throwable so resumeWith delivers it as an exception rather than as
      // a value.
      continuation.resumeWith(ResultKt.createFailure(th));
    }
    return Unit.INSTANCE;
  }
}
