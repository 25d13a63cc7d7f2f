/*
 * Supplies a Room shared statement that deletes one row by id. Table 0 targets
 * game_info_stored_data and any other value targets game_modes_stored_data; the id is bound to the
 * single placeholder.
 */
package app.async;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StoredDataDeleteQuery extends SharedSQLiteStatement {
   public final int table;

   public StoredDataDeleteQuery(RoomDatabase database, int table) {
      super(database);
      this.table = table;
   }

   @Override
   public final String createQuery() {
      switch (table) {
         case 0:
            return "DELETE FROM `game_info_stored_data` WHERE `id` = ?";
         default:
            return "DELETE FROM `game_modes_stored_data` WHERE `id` = ?";
      }
   }
}
