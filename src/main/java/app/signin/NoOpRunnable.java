package app.signin;

/**
 * A runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {

  /**
   * One shared instance; run has no effect, so reusing it everywhere changes nothing.
   */
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  @Override
  public final void run() {}
}
