package app.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a value to a shared statement, executes it and releases the statement afterwards.
 */
public abstract class SuspendingTransactionRunner extends SharedSQLiteStatement {

  /**
   * The statement is released even if perform or execute throws, so acquire and release always
   * pair.
   */
  public void runInTransaction(Object body) {
    SupportSQLiteStatement statement = acquire();
    try {
      perform(statement, body);
      statement.execute();
    } finally {
      release(statement);
    }
  }

  public abstract void perform(SupportSQLiteStatement statement, Object body);

  public SuspendingTransactionRunner(RoomDatabase database) {
    super(database);
  }
}
