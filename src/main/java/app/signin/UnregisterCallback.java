package app.signin;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Throws an [ApiException] when the task reports that the listener was already unregistered.
 */
public final class UnregisterCallback implements Continuation {

  @Override
  public Object then(Task task)
      throws ApiException {
    // FALSE, the result RegisterTask sets when no registration matched, becomes status 13; a null
    // result fails on unboxing.
    if (!((Boolean) task.getResult()).booleanValue()) {
      throw new ApiException(new Status(13, "listener already unregistered"));
    }
    return null;
  }
}
