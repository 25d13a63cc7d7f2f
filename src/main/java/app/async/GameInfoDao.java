/*
 * Reads and writes rows of the game_info_stored_data table through Room. observeGameInfo returns a
 * Flow that reruns its query whenever that table changes, getGameInfo runs the same query once,
 * and insertGameInfo writes an array of rows. All three work on the one database handle given to
 * the constructor. The statement's lifetime differs: the observed query keeps its statement for
 * repeated runs, while the one-shot query gives it back after its single run.
 */
package app.async;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.room.CallableSuspendWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import com.ixrovio.quizbattle.data.db.GameInfoStoredData;

public final class GameInfoDao implements StoredDataDao {
   public final RoomDatabase __db;

   public final StoredDataInsertionAdapter __insertionAdapterOfGameInfoStoredData;

   public GameInfoDao(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfGameInfoStoredData = new StoredDataInsertionAdapter(database, 0);
      new StoredDataDeleteQuery(database, 0);
   }

   public final Flow<GameInfoStoredData> observeGameInfo(String id) {
      // The statement takes one bind argument; the index in bindString(1, id) is 1-based.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_info_stored_data WHERE id = ?", 1);
      _statement.bindString(1, id);
      String[] tables = {"game_info_stored_data"};
      GameInfoQueryCallable callable = new GameInfoQueryCallable(this, _statement, 0);
      // The false argument keeps the query outside a transaction, and the table list names the
      // table whose changes make the flow emit again.
      return CoroutinesRoom.createFlow(this.__db, false, tables, callable);
   }

   /**
    * Returns Unit.INSTANCE when the insert runs inline; otherwise it returns whatever withContext
    * returns, which may be the suspended marker, and the caller resumes later.
    */
   public final Object insertGameInfo(GameInfoStoredData[] infos, Continuation continuation) {
      DispatchingCallable insertCallable = new DispatchingCallable(this, 0, infos);
      RoomDatabase database = this.__db;
      Object result;
      // Run inline when already inside a transaction, otherwise switch to the transaction dispatcher
      if (database.isOpenInternal() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
         insertCallable.call();
         result = Unit.INSTANCE;
      } else {
         CoroutineDispatcher dispatcher = CoroutinesRoomKt.getTransactionDispatcher(database);
         result = BuildersKt.withContext(dispatcher, new CallableSuspendWrapper(insertCallable, null), continuation);
      }
      return result;
   }

   /**
    * The row once; the callable runs in mode 1, which releases the statement after the query.
    */
   public final Object getGameInfo(String id, Continuation<? super GameInfoStoredData> continuation) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_info_stored_data WHERE id = ?", 1);
      _statement.bindString(1, id);
      // The signal lets cancelling the calling coroutine cancel the running query.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new GameInfoQueryCallable(this, _statement, 1), continuation);
   }
}
