/*
 * Runs one listener registration or unregistration against an ApiClient and reports the outcome
 * through a TaskCompletionSource. The holder constructor selects mode 0, which invokes the
 * registration's remote call and then records the holder in client.registrations under its
 * listener key. The ListenerKey constructor selects mode 1, which removes that entry and invokes
 * the unregister call, or reports false when nothing was registered. run wraps runTask so that
 * remote and runtime failures end the task with an exception, and client.registrations is the
 * state both modes share.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.api.ApiClientHandle;
import app.common.Component;
import app.listeners.UnregisterMethod;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.internal.ads.Wr;

public final class RegisterTask extends ApiTask {

  /**
   * 0 registers, with key holding a RegistrationHolder; 1 unregisters, with key holding a
   * ListenerKey.
   */
  public int mode;
  public Object key;
  public final TaskCompletionSource completer;

  public RegisterTask(int kind, TaskCompletionSource completer) {
    super(kind);
    this.completer = completer;
  }

  public RegisterTask(RegistrationHolder holder, TaskCompletionSource completer) {
    this(3, completer);
    this.mode = 0;
    this.key = holder;
  }

  public RegisterTask(ListenerKey key, TaskCompletionSource completer) {
    this(4, completer);
    this.mode = 1;
    this.key = key;
  }

  private final void noteRegistration(CallTracker tracker, boolean z) {}

  private final void noteUnregistration(CallTracker tracker, boolean z) {}

  @Override
  public final boolean autoResolvesMissingFeatures(ApiClient client) {
    switch (this.mode) {
      case 0:{
        Component registration = ((RegistrationHolder) key).registration;
        registration.getClass();
        // getClass only forces a null check on the registration; registering always claims
        // auto-resolution.
        return true;
      }
      default:{
        // Unregistering auto-resolves only while a holder is still stored under the key.
        RegistrationHolder registration = (RegistrationHolder) client.registrations.get((ListenerKey) key);
        boolean z = false;
        if (registration != null) {
          registration.registration.getClass();
          z = true;
        }
        return z;
      }
    }
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiClient client) {
    switch (this.mode) {
      case 0:{
        Component registration = ((RegistrationHolder) key).registration;
        registration.getClass();
        return null;
      }
      default:{
        RegistrationHolder registration = (RegistrationHolder) client.registrations.get((ListenerKey) key);
        if (registration != null) {
          registration.registration.getClass();
        }
        return null;
      }
    }
  }

  @Override
  public final void failWithStatus(Status status) {
    ApiException e = new ApiException(status);
    this.completer.setException(e);
  }

  @Override
  public final void failWithException(RuntimeException runtimeException) {
    this.completer.setException(runtimeException);
  }

  @Override
  public final void run(ApiClient client)
      throws DeadObjectException {
    TaskCompletionSource completer = this.completer;
    try {
      runTask(client);
    } catch (DeadObjectException e) {
      // A dead binder fails the task first and is then rethrown, so the caller also sees it.
      failWithStatus(ApiTask.toStatus(e));

      throw e;
    } catch (RemoteException e) {
      failWithStatus(ApiTask.toStatus(e));
    } catch (RuntimeException e) {
      completer.setException(e);
    }
  }

  @Override
  public final void track(CallTracker tracker, boolean z) {
  }

  public final void runTask(ApiClient client) throws RemoteException {
    switch (this.mode) {
      case 0:{
        Component registration = ((RegistrationHolder) key).registration;
        ApiClientHandle handle = client.handle;
        TaskCompletionSource completer = this.completer;
        RemoteCall remoteCall =
            (RemoteCall) ((Wr)registration.call)
                .c;
        // The remote call gets the client handle and this completer; if it throws, the bookkeeping
        // below is skipped.
        remoteCall.accept(handle, completer);
        ListenerKey key2 = (ListenerKey) ((ListenerHolder) ((RegistrationHolder) key).registration.holder).key;
        // The holder is stored only after the call returns, and only when its listener key is not
        // null.
        if (key2 != null) {
          client.registrations.put(key2, (RegistrationHolder) key);
        }
        break;
      }
      default:{
        // Because the entry is removed before the call, a repeated unregister for the same key
        // finds nothing and reports false.
        RegistrationHolder registrationHolder = (RegistrationHolder) client.registrations.remove((ListenerKey) key);
        TaskCompletionSource completer = this.completer;
        if (registrationHolder != null) {
          UnregisterMethod listener = registrationHolder.listener;
          ApiClientHandle handle = client.handle;
          ((RemoteCall) ((Wr)listener
              .call).d).accept(handle, completer);
          Component registration = registrationHolder.registration;
          ListenerHolder listenerHolder = (ListenerHolder) registration.holder;
          // Clearing the listener holder's listener and key detaches it once the unregister call
          // has been sent.
          listenerHolder.listener = null;
          listenerHolder.key = null;
        } else {
          completer.setResult(Boolean.FALSE);
        }
        break;
      }
    }
  }
}
