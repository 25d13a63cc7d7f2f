package app.async;

import M1.A_2;
import M1.D_2;

import S8.G;
import S8.z_2;

import com.ixrovio.quizbattle.data.db.GameInfoStoredData;

public final class GameInfoDao {
   public final M1.w_2 __db;

   public final StoredDataInsertionAdapter __insertionAdapterOfGameInfoStoredData;

   public GameInfoDao(M1.w_2 database) {
      this.__db = database;
      this.__insertionAdapterOfGameInfoStoredData = new StoredDataInsertionAdapter(database, 0);
      new StoredDataDeleteQuery(database, 0);
   }

   /**
    * The callable runs in mode 0, so the bound statement stays open across repeated runs and is
    * released in finalize.
    */
   public final V8.j_2 observeGameInfo(String id) {
      // The statement takes one bind argument; the index in g(1, id) is 1-based.
      A_2 _statement = A_2.a(1, "SELECT * FROM game_info_stored_data WHERE id = ?");
      _statement.g(1, id);
      String[] tables = {"game_info_stored_data"};
      GameInfoQueryCallable callable = new GameInfoQueryCallable(this, _statement, 0);
      M1.d_2 flowBlock = new M1.d_2(this.__db, tables, callable, null);
      return new V8.j_2(flowBlock, 1);
   }

   /**
    * infos must actually be a GameInfoStoredData[]; any other array type fails the cast.
    */
   public final Object insertGameInfo(Object[] infos, y8.d_2 continuation) {
      GameInfoStoredData[] datas = (GameInfoStoredData[]) infos;
      GameInfoInsertCallable insertCallable = new GameInfoInsertCallable(this, 0, datas);
      M1.w_2 database = this.__db;
      Object result;
      // Run inline when already inside a transaction, otherwise switch to the transaction dispatcher
      if (database.l() && database.g().getWritableDatabase().h()) {
         insertCallable.call();
         result = t8.w_2.a;
      } else {
         s.a_2.o(continuation.getContext().get(D_2.b));
         z_2 dispatcher = M1.g_2.b(database);
         result = G.J(new M1.e_2(insertCallable, null), continuation, dispatcher);
      }
      return result;
   }
}
