/*
 * Runs a prepared single-row query and maps its first row into GameInfoStoredData, or returns null
 * when no row comes back. The mode decides the statement's lifetime: mode 0 keeps it across
 * repeated calls, as a flow needs, and frees it only when the object is finalized; any other mode
 * frees it right after its one call.
 */
package app.async;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixrovio.quizbattle.data.db.GameInfoStoredData;

import java.util.concurrent.Callable;

public final class GameInfoQueryCallable implements Callable {
   public final int mode;
   public final GameInfoDao dao;
   public final RoomSQLiteQuery statement;

   public GameInfoQueryCallable(GameInfoDao dao, RoomSQLiteQuery statement, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            // The statement is released in finalize() for this mode
            Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
            GameInfoStoredData result;
            try {
               // Both lookups throw if the id or data column is absent from the result, before any
               // row is read.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
               // Only the first row is mapped; any further rows are ignored.
               if (_cursor.moveToFirst()) {
                  final String _tmpId;
                  // A SQL NULL in either column becomes a null field rather than an error.
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpData;
                  if (_cursor.isNull(_cursorIndexOfData)) {
                     _tmpData = null;
                  } else {
                     _tmpData = _cursor.getString(_cursorIndexOfData);
                  }
                  result = new GameInfoStoredData(_tmpId, _tmpData);
               } else {
                  result = null;
               }
            } finally {
               // Closing in finally frees the cursor even when a column lookup throws.
               _cursor.close();
            }

            return result;
         }
         default: {
            Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
            GameInfoStoredData result;
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
               if (_cursor.moveToFirst()) {
                  final String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpData;
                  if (_cursor.isNull(_cursorIndexOfData)) {
                     _tmpData = null;
                  } else {
                     _tmpData = _cursor.getString(_cursorIndexOfData);
                  }
                  result = new GameInfoStoredData(_tmpId, _tmpData);
               } else {
                  result = null;
               }
            } finally {
               _cursor.close();
               // Releasing here hands the statement back to Room's shared pool, so this callable
               // must not be called a second time.
               this.statement.release();
            }

            return result;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      switch (mode) {
         case 0:
            statement.release();
            return;
         // Other modes already released the statement in call(), so finalize only defers to the
         // superclass.
         default:
            super.finalize();
            return;
      }
   }
}
