package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implemented by classes that wrap another open helper.
 */
public interface DelegateHolder {
  /**
   * Returns the wrapped open helper, not this wrapper itself.
   */
  abstract SupportSQLiteOpenHelper getDelegate();
}
