package app.room;

import app.async.DispatchingCallable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.concurrent.Callable;

/** Runs a callable inside a coroutine and returns its result. */
public final class CallableSuspendWrapper extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Callable callable;

  public CallableSuspendWrapper(DispatchingCallable callable, Continuation continuation) {
    super(2, continuation);
    this.callable = callable;
  }

  /**
   * Builds a fresh block for each run so every call gets its own continuation; value is ignored.
   */
  @Override public final Continuation create(Object value, Continuation continuation) {
    return new CallableSuspendWrapper((DispatchingCallable) callable, continuation);
  }

  @Override public final Object invoke(Object scope, Object continuation) {
    return ((CallableSuspendWrapper) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * A failure passed in is thrown first; otherwise the callable's value is returned directly, with
   * no suspension.
   */
  @Override public final Object invokeSuspend(Object result) {
    try {
      ResultKt.throwOnFailure(result);
      return callable.call();
    } catch (Throwable th) {
      // Checked exceptions from call() escape unwrapped, so callers see the original exception
      // type.
      throw sneakyThrow(th);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
