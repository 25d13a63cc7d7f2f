/*
 * Deletes one row of the game modes table by id. The constructor prepares a single delete
 * statement that every call shares. Each delete borrows that statement, binds the id, runs it
 * inside a transaction and hands the statement back.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.async.StoredDataDeleteQuery;

/**
 * The code Room generates for {@link GameModesDao}.
 */
public final class GameModesDao_Impl implements GameModesDao {
   public final RoomDatabase __db;

   public final StoredDataDeleteQuery __preparedStmtOfDelete;

   public GameModesDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__preparedStmtOfDelete = new StoredDataDeleteQuery(database, 1);
   }

   @Override
   public void delete(String id) {
      __db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
      _stmt.bindString(1, id);
      try {
         __db.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
         } finally {
            __db.endTransaction();
         }
      } finally {
         // The statement is handed back even when the delete throws, so the next call can acquire
         // it again.
         __preparedStmtOfDelete.release(_stmt);
      }
   }
}
