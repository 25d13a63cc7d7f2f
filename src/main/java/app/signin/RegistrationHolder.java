/*
 * Bundles a registration component with its unregister method; onComplete is always the shared
 * do-nothing runnable.
 */
package app.signin;

import app.common.Component;
import app.listeners.UnregisterMethod;

public final class RegistrationHolder {

  public final Component registration;
  public final UnregisterMethod listener;
  public final Runnable onComplete;

  public RegistrationHolder(Component registration, UnregisterMethod listener) {
    this.registration = registration;
    this.listener = listener;
    this.onComplete = NoOpRunnable.INSTANCE;
  }
}
