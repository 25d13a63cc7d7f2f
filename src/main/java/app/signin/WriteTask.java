/*
 * Sends one remote API call described by a CallSpec and completes a TaskCompletionSource with its
 * outcome. request.autoResolve and request.value answer the feature queries, and the RemoteCall
 * itself is taken from request.next's value. Remote failures become an ApiException, or a
 * ResolvableApiException when the status carries a resolution. track records the completer as
 * pending in a CallTracker.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.api.ApiClientHandle;
import app.calls.CallSpec;
import app.common.Component;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;


public final class WriteTask extends ApiTask {

  public final TaskCompletionSource completer;
  public final CallSpec request;
  public final UnregisterCallback unregisterCallback;

  public WriteTask(int kind, CallSpec request, TaskCompletionSource completer, UnregisterCallback unregisterCallback) {
    super(kind);
    this.completer = completer;
    this.request = request;
    this.unregisterCallback = unregisterCallback;
    // Kind 2 may not be combined with auto-resolving, so such a request fails at construction.
    if (kind == 2 && request.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final boolean autoResolvesMissingFeatures(ApiClient client) {
    return this.request.autoResolve;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiClient client) {
    // The cast expects request.value to hold a Feature array or null.
    return (Feature[]) this.request.value;
  }

  @Override
  public final void failWithStatus(Status status) {
    // getClass only forces a null check, so a null unregisterCallback throws before the completer
    // is touched.
    this.unregisterCallback.getClass();
    // A status with a resolution becomes a ResolvableApiException; any other status becomes a
    // plain ApiException.
    ApiException e = status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    this.completer.setException(e);
  }

  @Override
  public final void failWithException(RuntimeException runtimeException) {
    this.completer.setException(runtimeException);
  }

  @Override
  public final void run(ApiClient client) {
    try {
      TaskCompletionSource completer = this.completer;
      try {
        CallSpec request = this.request;
        ApiClientHandle handle = client.handle;
        ((RemoteCall) ((CallSpec) request.next).value).accept(handle, completer);
      } catch (DeadObjectException e) {
        // A dead binder is rethrown, and the completer is left unfinished here.
        throw e;
      } catch (RemoteException e) {
        failWithStatus(ApiTask.toStatus(e));
      } catch (RuntimeException e) {
        completer.setException(e);
      }
    } catch (Throwable th) {
      // rethrow lets checked exceptions such as DeadObjectException leave run, which declares
      // none.
      throw rethrow(th);
    }
  }

  @Override
  public final void track(CallTracker tracker, boolean z) {
    TaskCompletionSource completer = this.completer;
    // Records the completer with flag z, then adds a completion listener built from the tracker
    // and the completer.
    tracker.pendingCalls.put(completer, z);
    completer.getTask().addOnCompleteListener(new Component(6, tracker, completer, false));
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
