package app.room;

import app.io.Statement;

/**
 * Binds a value to a shared statement, executes it and releases the statement afterwards.
 */
public abstract class SuspendingTransactionRunner extends SharedStatement {

  /**
   * The statement is released even if perform or execute throws, so acquire and release always
   * pair.
   */
  public void runInTransaction(Object body) {
    Statement statement = acquire();
    try {
      perform(statement, body);
      statement.execute();
    } finally {
      release(statement);
    }
  }

  public abstract void perform(Statement statement, Object body);

  public SuspendingTransactionRunner(Database database) {
    super(database);
  }
}
