package app.room;

import app.sqlite.OpenHelper;

/**
 * Implemented by classes that wrap another open helper.
 */
public interface DelegateHolder {
  /**
   * Returns the wrapped open helper, not this wrapper itself.
   */
  abstract OpenHelper getDelegate();
}
